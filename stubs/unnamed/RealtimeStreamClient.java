// Stand-in for the Remote Config realtime server stream: no network.
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Remote Config realtime update stream. startStream schedules the stream to open
 * while any listener is registered; no server is contacted, so an open stream delivers no
 * updates.
 */
public final class RealtimeStreamClient {
    public final FirebaseApp app;
    public final InstallationsClient installations;
    public final ConfigFetcher fetcher;
    public final ConfigStore store;
    public final Context context;
    public final Set listeners;
    public final ConfigMetadata metadata;
    public final ScheduledExecutorService executor;
    private boolean scheduled;
    private boolean open;

    public RealtimeStreamClient(FirebaseApp app, InstallationsClient installations, ConfigFetcher fetcher,
            ConfigStore store, Context context, Set listeners, ConfigMetadata metadata,
            ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetcher = fetcher;
        this.store = store;
        this.context = context;
        this.listeners = listeners;
        this.metadata = metadata;
        this.executor = executor;
    }

    /** Opens the stream after the delay, unless it is open or already scheduled. */
    public synchronized void startStream(long delayMs) {
        if (open || scheduled) {
            return;
        }
        scheduled = true;
        executor.schedule(this::openStream, delayMs, TimeUnit.MILLISECONDS);
    }

    private synchronized void openStream() {
        scheduled = false;
        open = !listeners.isEmpty();
    }
}
