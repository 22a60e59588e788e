/*
 * Collects each event passed to logEventInternal in an in-memory list, in call order, as an array
 * of origin, name, params, wall-clock time and elapsed time; the two check flags are not kept.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Logs analytics events for its host runtime. */
public final class EventLogger {
    public final AnalyticsRuntime host;

    public final List<Object[]> events = new ArrayList<>();

    public EventLogger(AnalyticsRuntime host) {
        this.host = host;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean checkName, boolean checkParams, long timeMillis, long elapsedMillis) {
        events.add(new Object[] {origin, name, params, timeMillis, elapsedMillis});
    }
}
