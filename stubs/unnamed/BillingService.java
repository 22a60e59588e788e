// Stand-in for the Play Billing client: it connects at once and holds no purchases (unpaid).
package unnamed;

/** Billing client stand-in: state 0 disconnected, 1 connecting, 2 connected. */
public final class BillingService implements ConnectionListener {
    public final Object lock = new Object();
    public byte state;
    /** The answer a purchase launch gets: USER_CANCELED (1) unless a test sets another. */
    public int launchResponse = 1;

    public boolean isReady() {
        synchronized (lock) {
            return state == 2;
        }
    }

    /** Starts the connection: it is ready at once, and the callback is told so. */
    public void addListener(ConnectionCallback callback) {
        synchronized (lock) {
            state = 2;
        }
        callback.bindSession(new ConnectionRequest());
    }

    public void endConnection() {
        synchronized (lock) {
            state = 0;
        }
    }

    /** Launches a purchase; the answer is launchResponse. */
    public int launchBillingFlow(android.app.Activity activity, Object product) {
        return launchResponse;
    }

    /** No products are on sale. */
    public java.util.List queryProducts(java.util.List productIds, ProductType type) {
        return new java.util.ArrayList();
    }
}
