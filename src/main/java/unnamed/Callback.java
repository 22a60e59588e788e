package unnamed;

/**
 * Called with the value a call succeeded with.
 */
public interface Callback {
    void invoke(Object value);
}
