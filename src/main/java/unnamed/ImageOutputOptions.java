package unnamed;

/**
 * The options every image-producing use case shares: target rotation and resolution selector.
 */
public abstract class ImageOutputOptions {
    public static final ConfigOption OPTION_TARGET_ROTATION = new ConfigOption("imageOutput.targetRotation", Integer.class, null);
    public static final ConfigOption OPTION_RESOLUTION_SELECTOR =
            new ConfigOption("imageOutput.resolutionSelector", CaptureResolutionSelector.class, null);

    public final OptionConfig config;

    protected ImageOutputOptions(OptionConfig config) {
        this.config = config;
    }

    public CaptureResolutionSelector getResolutionSelector() {
        return (CaptureResolutionSelector) config.retrieveOptionOr(OPTION_RESOLUTION_SELECTOR, null);
    }

    /** A target rotation must be one of the four Surface rotations (0 to 3). */
    public static void validate(ImageOutputOptions options) {
        Object rotation = options.config.retrieveOptionOr(OPTION_TARGET_ROTATION, null);
        if (rotation != null) {
            Checks.checkInRange((Integer) rotation, 0, 3, "targetRotation");
        }
    }
}
