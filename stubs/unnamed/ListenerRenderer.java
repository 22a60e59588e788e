package unnamed;

import android.os.Looper;

/** Stand-in for the player's text renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class ListenerRenderer extends BaseRenderer {
    public final PlaybackListener listener;
    public final Looper looper;

    public ListenerRenderer(PlaybackListener listener, Looper looper) {
        super(3);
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
