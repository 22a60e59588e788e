// Stand-in for the billing service connection: no store is contacted.
package unnamed;

/**
 * Billing connection stand-in: remembers which service listener holds the current session and
 * opens it again on reconnect. No store is contacted.
 */
public final class ConnectionClient {
    /** Read and written under this client's lock. */
    public ConnectionListener currentListener;
    private ConnectionRequest currentRequest;

    public synchronized void connect(ConnectionRequest request, ConnectionListener listener) {
        this.currentRequest = request;
        this.currentListener = listener;
    }

    /** Opens the current session again, with the same request and listener. */
    public void reconnect() {
        ConnectionRequest request;
        ConnectionListener listener;
        synchronized (this) {
            request = currentRequest;
            listener = currentListener;
        }
        if (listener != null) {
            connect(request, listener);
        }
    }
}
