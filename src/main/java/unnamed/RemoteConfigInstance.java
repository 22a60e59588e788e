package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The Remote Config of one Firebase app: its fetched, activated and default templates, its
 * fetch settings and the outcome of its last fetch. Work on it is ordered on its executor.
 */
public final class RemoteConfigInstance {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore fetchedConfigs = new ConfigStore();
    public final ConfigStore activatedConfigs = new ConfigStore();
    public final ConfigStore defaultConfigs = new ConfigStore();
    // The Installations id and token tasks.
    public final InstallationTasks installations = new InstallationTasks();
    // Sent with each fetch; guarded by the instance.
    public final Map<String, String> customSignals = new HashMap<>();
    public volatile long fetchTimeoutSeconds = 60;
    public volatile long minimumFetchIntervalSeconds = 12 * 60 * 60;
    public volatile long lastFetchTimeMillis = -1;
    public volatile int lastFetchStatus = RemoteConfigInfo.LAST_FETCH_STATUS_NO_FETCH_YET;

    public RemoteConfigInfo getInfo() {
        return new RemoteConfigInfo(fetchTimeoutSeconds, minimumFetchIntervalSeconds, lastFetchTimeMillis, lastFetchStatus);
    }

    /**
     * Fetches the server's template into fetchedConfigs on the executor, unless the last fetched
     * one is younger than the minimum fetch interval.
     */
    public Task fetch() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (fetchedConfigs.current() != null && now - lastFetchTimeMillis < minimumFetchIntervalSeconds * 1000) {
                return null;
            }
            Map<String, String> template;
            try {
                synchronized (this) {
                    template = RemoteConfigServer.fetch(customSignals);
                }
            } catch (RuntimeException e) {
                lastFetchStatus = RemoteConfigInfo.LAST_FETCH_STATUS_FAILURE;
                throw e;
            }
            fetchedConfigs.put(new DefaultsHolder(new JSONObject(template)));
            lastFetchTimeMillis = now;
            lastFetchStatus = RemoteConfigInfo.LAST_FETCH_STATUS_SUCCESS;
            return null;
        });
    }
}
