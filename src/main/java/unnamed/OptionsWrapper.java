package unnamed;

/**
 * A snapshot of camera options handed on as one config.
 */
public final class OptionsWrapper {
    public final OptionConfig config;

    public OptionsWrapper(MutableOptions options) {
        this.config = OptionConfig.from(options);
    }
}
