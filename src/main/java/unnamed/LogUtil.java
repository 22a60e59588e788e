package unnamed;

import android.util.Log;

/** Logs the channel and client messages under one tag. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String message) {
        Log.e("LogUtil", message);
    }

    public static void warn(String message) {
        Log.w("LogUtil", message);
    }
}
