package unnamed;

import android.os.Looper;

/** Stand-in for the player's metadata renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class LooperRenderer extends BaseRenderer {
    public final PlaybackListener listener;
    public final Looper looper;

    public LooperRenderer(PlaybackListener listener, Looper looper) {
        super(5);
        this.listener = listener;
        this.looper = looper;
    }

    @Override
    public void onPositionReset(long startPositionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
    }

    @Override
    public void onDisabled() {
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }
}
