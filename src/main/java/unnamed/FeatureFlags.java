package unnamed;

/** Measurement features that the config can switch. */
public enum FeatureFlags {
    DEEP_LINK_CAMPAIGN
}
