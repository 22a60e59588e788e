package unnamed;

import android.util.Log;

/**
 * The camera code's logger over android.util.Log. Debug lines are written only when debug
 * logging is on for their tag.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        if (isDebugEnabled(tag)) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
