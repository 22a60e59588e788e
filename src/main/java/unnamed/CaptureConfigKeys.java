/*
 * Option keys for image capture settings, each an Integer-typed ConfigOption with a dotted name
 * and no default; the private constructor blocks instances.
 */
package unnamed;

/**
 * The image capture options.
 */
public final class CaptureConfigKeys {
    public static final ConfigOption OPTION_FLASH_MODE = new ConfigOption("imageCapture.flashMode", Integer.class, null);
    public static final ConfigOption OPTION_JPEG_QUALITY = new ConfigOption("imageCapture.jpegQuality", Integer.class, null);
    // 2 asks for zero shutter lag.
    public static final ConfigOption OPTION_CAPTURE_MODE = new ConfigOption("imageCapture.captureMode", Integer.class, null);

    private CaptureConfigKeys() {
    }
}
