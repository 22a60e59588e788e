package unnamed;

import android.os.Looper;

/**
 * The player's internals that player messages are sent to: the playback handler and looper, and
 * whether the player was released.
 */
public final class do1 {
    public final TaskHandler h;
    public final Looper j;
    public boolean X;

    public do1(TaskHandler h, Looper j) {
        this.h = h;
        this.j = j;
    }
}
