/*
 * Stores its arguments and plays nothing, while a media3 audio renderer decodes audio into its
 * sink.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Stand-in for the player's audio renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class SecondaryRenderer extends BaseRenderer {
    public final Context context;
    public final RendererSupport support;
    public final Handler eventHandler;
    public final PlaybackListener listener;
    public final ConfiguredSink sink;

    public SecondaryRenderer(Context context, RendererSupport support, Handler eventHandler, PlaybackListener listener, ConfiguredSink sink) {
        super(1);
        this.context = context;
        this.support = support;
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.sink = sink;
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
