package unnamed;

/**
 * Receives the values a producer hands out, one call each.
 */
public interface js0 {
    void accept(Object value);
}
