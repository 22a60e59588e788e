/*
 * Writes lines at a fixed android.util.Log priority and tag; the argument forms append their
 * arguments after the message and pass through logPlain.
 */
package unnamed;

import android.util.Log;

/** One level of the measurement logger; the arguments follow the message. */
public final class LogChannel {
    private final String tag;
    private final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void logPlain(String message) {
        // String.valueOf turns a null message into "null", so Log.println is never handed null.
        Log.println(priority, tag, String.valueOf(message));
    }

    public void logOne(Object first, String message) {
        // For example, logTwo(3, 4, "Sizes") writes "Sizes: 3, 4".
        logPlain(message + ": " + first);
    }

    public void logTwo(Object first, Object second, String message) {
        logPlain(message + ": " + first + ", " + second);
    }

    public void logThree(Object first, Object second, Object third, String message) {
        logPlain(message + ": " + first + ", " + second + ", " + third);
    }
}
