package unnamed;

import java.util.EnumSet;

/** Measurement settings: which features are on, per app id (null = any). */
public final class MeasurementConfig {
    public final EnumSet<FeatureFlags> enabled = EnumSet.noneOf(FeatureFlags.class);

    public boolean isEnabled(String appId, FeatureFlags flag) {
        return enabled.contains(flag);
    }
}
