package unnamed;

/**
 * Options of the camera implementation itself.
 */
public final class ImplementationOptions {
    // True turns zero shutter lag off even where a use case asks for it.
    public static final ConfigOption OPTION_ZSL_DISABLED = new ConfigOption("camera2.impl.zslDisabled", Boolean.class, null);

    private ImplementationOptions() {
    }
}
