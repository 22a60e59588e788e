package unnamed;

import android.os.Looper;

/**
 * The player's internals that player messages are sent to: the playback handler and looper, and
 * whether the player was released.
 */
public final class ExoPlayerImplInternal {
    public final TaskHandler handler;
    public final Looper playbackLooper;
    public boolean released;

    public ExoPlayerImplInternal(TaskHandler handler, Looper playbackLooper) {
        this.handler = handler;
        this.playbackLooper = playbackLooper;
    }
}
