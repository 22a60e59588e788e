package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins identical backend requests: callers waiting on the same key list share one call, whose
 * ResponseCallback (kind 0) answers all of them. Guarded by itself.
 */
public final class RequestBatcher {
    public final HttpClient client;
    /** Slot fourth holds the request headers. */
    public final SharedStateHolder headerSource;
    public final BatchConfig config;
    public final Map pendingCallbacks = new HashMap();

    public RequestBatcher(HttpClient client, SharedStateHolder headerSource, BatchConfig config) {
        this.client = client;
        this.headerSource = headerSource;
        this.config = config;
    }
}
