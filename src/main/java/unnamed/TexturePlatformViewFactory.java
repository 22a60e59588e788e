package unnamed;

import io.flutter.view.TextureRegistry$SurfaceProducer;

/**
 * Builds texture-backed renderers from the base player's config.
 */
public final class TexturePlatformViewFactory extends PlayerBase {
    public static final TextureCodec CODEC = new TextureCodec();

    @Override
    public final RendererHandle createRenderer(RenderContext context, TextureRegistry$SurfaceProducer surfaceProducer) {
        context.getClass();
        return new TextureRenderer(context, this.config);
    }

    public TexturePlatformViewFactory(PlayerCallbacks callbacks, Timeline timeline, PlayerOptions options, TextureRegistry$SurfaceProducer surfaceProducer, Producer producer) {
        super(callbacks, timeline, options, surfaceProducer, producer);
    }
}
