/*
 * Appends each logEvent call to an in-memory list as a three-element array of origin, name and
 * params, oldest call first.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Records measurement events as {origin, name, params}. */
public final class EventRecorder {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
