package unnamed;

/**
 * Keeps the current purchases app user id; ids starting with "$RCAnonymousID:" are anonymous.
 */
public final class UserIdentityManager {
    private volatile String currentAppUserId;

    public UserIdentityManager(String currentAppUserId) {
        this.currentAppUserId = currentAppUserId;
    }

    public String currentAppUserId() {
        return currentAppUserId;
    }

    public boolean isAnonymous() {
        return isAnonymous(currentAppUserId);
    }

    public static boolean isAnonymous(String appUserId) {
        return appUserId != null && appUserId.startsWith("$RCAnonymousID:");
    }
}
