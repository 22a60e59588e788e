package unnamed;

import android.database.DataSetObservable;

import java.util.HashMap;
import java.util.Map;

/**
 * The caches a log-in moves from the old app user id to the new one (PurchaseLambda mode 1):
 * per-user entries in primaryStore and secondaryStore, the customer info, the current user, and
 * observers told when the user changed. Guarded by itself.
 */
public final class UnlockScope {
    public final Map primaryStore = new HashMap();
    public final Map secondaryStore = new HashMap();
    public final CustomerInfoCache sessionStore = new CustomerInfoCache();
    public final DataSetObservable notifier = new DataSetObservable();
    public String currentAppUserId;

    public void resetPrimary(String appUserId) {
        primaryStore.remove(appUserId);
    }

    public void resetSecondary(String appUserId) {
        secondaryStore.remove(appUserId);
    }

    /** Moves the old user's secondary entry, if any, to the new user. */
    public void migrate(String oldUserId, String newUserId) {
        Object entry = secondaryStore.remove(oldUserId);
        if (entry != null) {
            secondaryStore.put(newUserId, entry);
        }
    }

    public void finish(String oldUserId, String newUserId) {
        currentAppUserId = newUserId;
    }
}
