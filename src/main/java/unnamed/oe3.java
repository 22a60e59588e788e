package unnamed;

/**
 * One of the three values of the SharedStateHolder(u94, oe3, oe3, oe3) layout; that layout only
 * stores it.
 */
public interface oe3 {
}
