package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The Remote Config of one Firebase app: its fetched, activated and default templates, its
 * fetch settings and the outcome of its last fetch. Work on it is ordered on its executor.
 */
public final class RemoteConfigInstance {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore fetchedConfigs = new ConfigStore();
    public final ConfigStore activatedConfigs = new ConfigStore();
    public final ConfigStore defaultConfigs = new ConfigStore();
    // The Installations id and token tasks; set when Installations is wired in.
    public Object settings;
    public volatile long fetchTimeoutSeconds = 60;
    public volatile long minimumFetchIntervalSeconds = 12 * 60 * 60;
    public volatile long lastFetchTimeMillis = -1;
    public volatile int lastFetchStatus = RemoteConfigInfo.LAST_FETCH_STATUS_NO_FETCH_YET;

    public RemoteConfigInfo getInfo() {
        return new RemoteConfigInfo(fetchTimeoutSeconds, minimumFetchIntervalSeconds, lastFetchTimeMillis, lastFetchStatus);
    }
}
