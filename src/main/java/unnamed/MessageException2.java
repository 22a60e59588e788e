package unnamed;

/**
 * Carries only a message. No cause is passed to pu1.
 */
public final class MessageException2 extends pu1 {
    public MessageException2(String message) {
        super(message);
    }
}
