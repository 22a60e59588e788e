package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Applies log-in changes and keeps the customer info of each app user id. */
public final class Repository {
    public final Map customerInfoByUserId = new HashMap();

    public void apply(Action action) {
        action.run();
    }

    public synchronized void update(CustomerData customerInfo, String appUserId) {
        customerInfoByUserId.put(appUserId, customerInfo);
    }
}
