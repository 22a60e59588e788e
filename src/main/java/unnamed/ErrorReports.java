package unnamed;

import android.util.Log;

/** Logs a failure that a callback could not hand back to its caller. */
public final class ErrorReports {
    public static void record(String where, Throwable error) {
        Log.e("ErrorReports", where + " failed", error);
    }
}
