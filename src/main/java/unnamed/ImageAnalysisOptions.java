package unnamed;

/**
 * The options of an image analysis use case.
 */
public final class ImageAnalysisOptions extends ImageOutputOptions {
    public static final ConfigOption OPTION_OUTPUT_IMAGE_FORMAT =
            new ConfigOption("imageAnalysis.outputImageFormat", Integer.class, null);

    public ImageAnalysisOptions(OptionConfig config) {
        super(config);
    }
}
