package unnamed;

/** Stand-in for the player's camera-motion renderer (the engine is not rebuilt): it takes its settings and renders nothing. */
public final class PassiveRenderer extends BaseRenderer {
    public PassiveRenderer() {
        super(6);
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
