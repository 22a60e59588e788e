package unnamed;

/** Which use case a processor output surface is for. */
public final class SurfaceOutputConfig {
    public final byte targetType;

    public SurfaceOutputConfig(byte targetType) {
        this.targetType = targetType;
    }
}
