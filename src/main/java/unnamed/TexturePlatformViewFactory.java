package unnamed;

import io.flutter.view.TextureRegistry;

import kotlin.jvm.functions.Function0;

/**
 * Builds texture-backed renderers from the base player's config.
 */
public final class TexturePlatformViewFactory extends PlayerBase {
    public static final StandardMessageCoder CODEC = new StandardMessageCoder();

    @Override
    public final RecordingTask createRenderer(PlaybackEngine context, TextureRegistry.SurfaceProducer surfaceProducer) {
        context.getClass();
        return new RotatedFrameTask(context, this.config, surfaceProducer.handlesCropAndRotation());
    }

    public TexturePlatformViewFactory(TaskContext callbacks, Timeline timeline, PlayerOptions options, TextureRegistry.SurfaceProducer surfaceProducer, Function0 producer) {
        super(callbacks, timeline, options, surfaceProducer, producer);
    }
}
