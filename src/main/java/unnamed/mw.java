package unnamed;

/**
 * Target of a player message: handles a message type with its payload.
 */
public interface mw {
    void handleMessage(int what, Object object);
}
