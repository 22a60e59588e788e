package unnamed;

/**
 * Target of a player message: handles a message type with its payload.
 */
public interface PlayerMessageTarget {
    void handleMessage(int what, Object object);
}
