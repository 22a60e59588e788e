package unnamed;

/**
 * Carries only a message. No cause is passed to SimpleException.
 */
public final class SimpleMessageException extends SimpleException {
    public SimpleMessageException(String message) {
        super(message);
    }
}
