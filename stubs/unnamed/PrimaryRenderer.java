package unnamed;

/** Stand-in for the player's video renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class PrimaryRenderer extends BaseRenderer {
    public final RendererBuilder settings;

    public PrimaryRenderer(RendererBuilder settings) {
        super(2);
        this.settings = settings;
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
