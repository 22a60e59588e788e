package unnamed;

/**
 * Collects a use case's options; kind 0 builds image analysis, kind 1 image capture.
 */
public final class CaptureConfigBuilder {
    public final byte kind;
    public final MutableOptions options = new MutableOptions();

    public CaptureConfigBuilder(byte kind) {
        this.kind = kind;
    }

    /** An image capture use case holding a snapshot of the options. */
    public ImageCaptureUseCase build() {
        return new ImageCaptureUseCase(OptionConfig.from(options));
    }
}
