/*
 * PlayerBase variant that renders through a RotatedFrameTask; all instances share one
 * StandardMessageCoder.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

import kotlin.jvm.functions.Function0;

public final class TexturePlatformViewFactory extends PlayerBase {
    public static final StandardMessageCoder CODEC = new StandardMessageCoder();

    /**
     * Requires a non-null player and gives the task the inherited callbacks plus whether the
     * surface producer handles crop and rotation itself.
     */
    @Override
    public final RecordingTask createRenderer(PlaybackEngine player, TextureRegistry.SurfaceProducer surfaceProducer) {
        player.getClass();
        return new RotatedFrameTask(player, this.callbacks, surfaceProducer.handlesCropAndRotation());
    }

    public TexturePlatformViewFactory(TaskContext callbacks, MediaItem mediaItem, PlayerOptions options, TextureRegistry.SurfaceProducer surfaceProducer, Function0 producer) {
        super(callbacks, mediaItem, options, surfaceProducer, producer);
    }
}
