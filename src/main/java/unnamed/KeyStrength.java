package unnamed;

/** How strongly a map holds its keys or values. */
public interface KeyStrength {
}
