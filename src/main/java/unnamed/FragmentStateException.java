package unnamed;

/**
 * A fragment broke its lifecycle contract, such as a callback that did not call through to super.
 */
public final class FragmentStateException extends RuntimeException {
    public FragmentStateException(String message) {
        super(message);
    }
}
