/*
 * Guards code that must run on the main looper's thread by throwing IllegalStateException on any
 * other thread.
 */
package unnamed;

import android.os.Looper;

/** Thread checks. */
public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
