package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * The purchases code's logger, writing to android.util.Log unless replaced, and its JSON
 * reading helpers.
 */
public final class LogHolder {
    public static Logger logger = new AndroidLogger();

    private LogHolder() {
    }

    /** The string under key, or null when the key is absent or holds JSON null. */
    public static String optNullableString(String key, JSONObject json) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    private static final class AndroidLogger implements Logger {
        private static final String TAG = "[Purchases] - ERROR";

        @Override
        public void log(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void error(String message, Throwable throwable) {
            Log.e(TAG, message, throwable);
        }
    }
}
