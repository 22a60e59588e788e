package unnamed;

import android.content.Context;

/**
 * Holds the application context for the messaging plugin's code that runs without one at hand.
 */
public final class MessagingContextHolder {
    /** Set once at start; the background executor reads its preferences through it. */
    public static Context applicationContext;

    private MessagingContextHolder() {
    }
}
