package unnamed;

/**
 * A failure of the handler for an element that could not be delivered; the handler's own
 * throwable is the cause.
 */
public final class DeliveryFailure extends RuntimeException {
    public final byte kind;

    public DeliveryFailure(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }
}
