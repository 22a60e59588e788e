package unnamed;

/**
 * Receives the values a producer hands out, one call each.
 */
public interface ValueConsumer {
    void accept(Object value);
}
