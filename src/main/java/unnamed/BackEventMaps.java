package unnamed;

import android.window.BackEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes back events as the arguments of the back-gesture channel's methods.
 */
public final class BackEventMaps {
    private BackEventMaps() {
    }

    /** touchOffset is null when the platform reports no touch position (NaN). */
    public static Map<String, Object> toMap(BackEvent event) {
        Map<String, Object> arguments = new HashMap<>(3);
        float x = event.getTouchX();
        float y = event.getTouchY();
        arguments.put("touchOffset",
                Float.isNaN(x) || Float.isNaN(y) ? null : Arrays.asList((double) x, (double) y));
        arguments.put("progress", event.getProgress());
        arguments.put("swipeEdge", event.getSwipeEdge());
        return arguments;
    }
}
