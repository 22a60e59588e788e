package unnamed;

/**
 * Keeps the current purchases app user id; ids starting with "$RCAnonymousID:" are anonymous.
 */
public final class UserIdentityManager {
    private volatile String currentAppUserId;
    public final AppConfig config = new AppConfig();
    public BackendHelper backendHelper;

    public UserIdentityManager(String currentAppUserId) {
        this.currentAppUserId = currentAppUserId;
    }

    public String currentAppUserId() {
        return currentAppUserId;
    }

    /** Makes appUserId the current user, as after a log out or log in. */
    public synchronized void switchUser(String appUserId) {
        currentAppUserId = appUserId;
    }

    public boolean isAnonymous() {
        return isAnonymous(currentAppUserId);
    }

    public static boolean isAnonymous(String appUserId) {
        return appUserId != null && appUserId.startsWith("$RCAnonymousID:");
    }
}
