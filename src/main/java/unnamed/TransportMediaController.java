package unnamed;

/**
 * The state of a listener with no media to control; EMPTY is the one instance.
 */
public final class TransportMediaController implements StateValue {
    public static final TransportMediaController EMPTY = new TransportMediaController();

    private TransportMediaController() {
    }
}
