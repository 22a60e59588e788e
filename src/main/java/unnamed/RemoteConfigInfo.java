/*
 * Holds a snapshot of a Remote Config instance: fetch timeout and minimum fetch interval in
 * seconds, last fetch time in milliseconds, and last fetch status as one of the constants below.
 */
package unnamed;

/**
 * What a Remote Config instance reports about itself: its fetch settings and its last fetch.
 */
public final class RemoteConfigInfo {
    /**
     * RemoteConfigPlugin turns any status other than -1, 1 and 2 into noFetchYet.
     */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalSeconds;
    /**
     * RemoteConfigInstance keeps -1 here until a fetch succeeds.
     */
    public final long lastFetchTimeMillis;
    public final int lastFetchStatus;

    public RemoteConfigInfo(long fetchTimeoutSeconds, long minimumFetchIntervalSeconds, long lastFetchTimeMillis, int lastFetchStatus) {
        this.fetchTimeoutSeconds = fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.lastFetchTimeMillis = lastFetchTimeMillis;
        this.lastFetchStatus = lastFetchStatus;
    }
}
