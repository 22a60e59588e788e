package unnamed;

/**
 * The operating mode a camera graph runs in (normal or high speed).
 */
public final class CameraModeConfig {
    public final int mode;

    public CameraModeConfig(int mode) {
        this.mode = mode;
    }
}
