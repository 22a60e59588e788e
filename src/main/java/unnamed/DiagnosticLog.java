/*
 * Writes measurement messages to the Android log under the tag "FA", with one Level writer each
 * for debug, warning and error.
 */
package unnamed;

import android.util.Log;

/** The measurement log, one writer per level. */
public final class DiagnosticLog {
    public final Level debug = new Level(Log.DEBUG);

    public final Level warning = new Level(Log.WARN);

    public final Level error = new Level(Log.ERROR);

    /** Writes one level; the values are appended to the message. */
    public static final class Level {
        /**
         * The Android log priority passed to Log.println on every write.
         */
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWith(Object value, String message) {
            // For example, logWith(5, "count") writes "count: 5", and a null value is written as
            // "null".
            log(message + ": " + value);
        }

        public void logWithPair(Object first, Object second, String message) {
            // The values follow ": " and are separated by ", ", for example "msg: a, b".
            log(message + ": " + first + ", " + second);
        }

        public void logWithTriple(Object first, Object second, Object third, String message) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
