package unnamed;

/**
 * Supplies a value each time it is asked.
 */
public interface e04 {
    Object get();
}
