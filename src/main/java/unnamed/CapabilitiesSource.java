package unnamed;

/** Reports which audio encodings the output supports, from its settings. */
public final class CapabilitiesSource {
    public final ConfigHolder config;

    public CapabilitiesSource(ConfigHolder config) {
        this.config = config;
    }
}
