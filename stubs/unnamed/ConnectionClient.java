// Stand-in for the billing connection manager: it drives the billing client stand-in; no store is contacted.
package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Billing connection manager: holds the current billing service (built and connected by
 * BillingConnectRunnable) and reconnects it when it drops.
 */
public final class ConnectionClient {
    public final ConnectionParams params;
    public final Handler handler;
    public final Function0 timeProvider;
    public final AnalyticsLogger analyticsLogger;
    public final AtomicInteger connectionCounter = new AtomicInteger();
    /** Read and written under this client's lock. */
    public BillingService service;
    public boolean connecting;
    public Long lastConnectTime;
    /** The last setup answer and connection error, for the requests that wait on them. */
    public ConnectionRequest setupResult;
    public BillingResult lastError;

    public ConnectionClient(ConnectionParams params, Handler handler, Function0 timeProvider, AnalyticsLogger analyticsLogger) {
        this.params = params;
        this.handler = handler;
        this.timeProvider = timeProvider;
        this.analyticsLogger = analyticsLogger;
    }

    /** The setup of a service finished; an answer from a service already replaced is ignored. */
    public synchronized void connect(ConnectionRequest request, ConnectionListener listener) {
        if (listener == service) {
            setupResult = request;
        }
    }

    public synchronized void dispatchResult(BillingResult error) {
        lastError = error;
    }

    /** Starts connecting again on the handler. */
    public void reconnect() {
        synchronized (this) {
            connecting = true;
        }
        handler.post(new BillingConnectRunnable(this, (byte) 1));
    }
}
