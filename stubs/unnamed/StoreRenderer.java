package unnamed;

/** Stand-in for the player's image renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class StoreRenderer extends BaseRenderer {
    public final FileStore decoders;

    public StoreRenderer(FileStore decoders) {
        super(4);
        this.decoders = decoders;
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
