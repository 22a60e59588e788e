package unnamed;

import io.flutter.view.TextureRegistry;

import kotlin.jvm.functions.Function0;

/**
 * Base of the video_player texture player: builds the engine from the provider and attaches the
 * event listener that the subclass creates.
 */
public abstract class PlayerBase {
    public final TaskContext callbacks;
    public final PlaybackEngine player;
    public final RecordingTask listener;

    public PlayerBase(TaskContext callbacks, MediaItem mediaItem, PlayerOptions options, TextureRegistry.SurfaceProducer surfaceProducer, Function0 producer) {
        this.callbacks = callbacks;
        this.player = (PlaybackEngine) producer.invoke();
        this.listener = createRenderer(this.player, surfaceProducer);
    }

    public abstract RecordingTask createRenderer(PlaybackEngine player, TextureRegistry.SurfaceProducer surfaceProducer);
}
