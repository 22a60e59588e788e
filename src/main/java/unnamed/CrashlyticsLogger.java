/*
 * Writes debug and error messages to the Android log under one tag, dropping each message unless
 * the tag is loggable at its level.
 */
package unnamed;

import android.util.Log;

/** Crashlytics' logger: android.util.Log under the "FirebaseCrashlytics" tag, gated by level. */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Checked before each write, so a message below the tag's configured level never reaches the
     * log.
     */
    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    public void error(String message, Throwable error) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, error);
        }
    }
}
