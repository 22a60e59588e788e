/*
 * Logs app events through an EventLogger built around the given runtime, stamping each with the
 * current wall-clock time and the elapsed-realtime clock; the executor is only held and returned
 * by scheduler().
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

/** Analytics event service: logs events of an app id on its scheduler. */
public final class EventService {
    public final AnalyticsRuntime runtime;

    public final EventLogger logger;

    private final Executor scheduler;

    public EventService(AnalyticsRuntime runtime, Executor scheduler) {
        this.runtime = runtime;
        this.logger = new EventLogger(runtime);
        this.scheduler = scheduler;
    }

    public Executor scheduler() {
        return scheduler;
    }

    public void logEvent(String appId, String name, Bundle params) {
        // Every event is recorded with origin "app" and both check flags set; appId does not reach
        // the logger.
        logger.logEventInternal("app", name, params, true, true, System.currentTimeMillis(),
                android.os.SystemClock.elapsedRealtime());
    }
}
