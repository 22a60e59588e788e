package unnamed;

import android.media.MediaFormat;

/** Stand-in for a device video encoder: it keeps its format and whether it runs; nothing is encoded. */
public final class EncoderHandle {
    public final MediaFormat mediaFormat;
    public final EncoderDetails info = new EncoderDetails();
    public boolean started;
    public boolean paused;
    public boolean released;

    public EncoderHandle(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        released = true;
    }
}
