package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Refreshes the auth tokens: callers waiting on the same key list share one token call, whose
 * ResponseCallback (kind 1) answers them.
 */
public final class TokenRefresher {
    public final HttpClient client;
    public final Endpoints endpoints;
    /** Slot fourth holds the request headers. */
    public final SharedStateHolder headerHolder;
    public final TokenStore tokenStore;
    /** Key list to the TokenListeners waiting on it. */
    public final LinkedHashMap pendingRequests = new LinkedHashMap();

    public TokenRefresher(HttpClient client, Endpoints endpoints, SharedStateHolder headerHolder, TokenStore tokenStore) {
        this.client = client;
        this.endpoints = endpoints;
        this.headerHolder = headerHolder;
        this.tokenStore = tokenStore;
    }

    /** Removes and returns the listeners waiting on keys; none when another answer took them. */
    public List takeCallbacks(LinkedHashMap pending, List keys) {
        synchronized (this) {
            List listeners = (List) pending.remove(keys);
            return listeners != null ? listeners : new ArrayList();
        }
    }
}
