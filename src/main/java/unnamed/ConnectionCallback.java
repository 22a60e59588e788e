package unnamed;

/** Told when a billing service session can be bound, and when the service disconnects. */
public interface ConnectionCallback {
    void bindSession(ConnectionRequest request);

    void onDisconnected();
}
