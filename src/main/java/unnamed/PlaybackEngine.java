package unnamed;

import android.os.Looper;

/**
 * The player engine as the video_player code sees it: its application thread, the current video
 * size and format and the playback position. Rendering is not modelled.
 */
public final class PlaybackEngine {
    public final Looper applicationLooper;
    public VideoDimensions videoSize = new VideoDimensions(0, 0, 1.0F);
    public Format videoFormat;
    public long positionMs;

    public PlaybackEngine(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    public void checkThread() {
        if (Looper.myLooper() != this.applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public long currentPosition() {
        checkThread();
        return this.positionMs;
    }
}
