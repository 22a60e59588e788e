package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Amazon requests in flight, by RequestId, and each request id's type. Guarded by itself. */
public final class RequestStore {
    public final Map pendingRequests = new HashMap();
    public final Map requestTypes = new HashMap();
}
