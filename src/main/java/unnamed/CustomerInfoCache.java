package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The last customer info seen for each app user id. */
public final class CustomerInfoCache {
    public final Map byUserId = new HashMap();

    public synchronized void save(CustomerData info, String appUserId) {
        byUserId.put(appUserId, info);
    }
}
