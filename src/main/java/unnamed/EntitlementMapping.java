package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The backend's product-to-entitlement mapping, keyed by product identifier, with where it came
 * from (null when not known) and whether the app was paused when it was loaded.
 */
public final class EntitlementMapping {
    public final Map<String, EntitlementMappingEntry> mappings;
    public final HttpOrigin origin;
    public final boolean isAppPaused;

    public EntitlementMapping(Map<String, EntitlementMappingEntry> mappings, HttpOrigin origin, boolean isAppPaused) {
        this.mappings = mappings;
        this.origin = origin;
        this.isAppPaused = isAppPaused;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntitlementMapping)) {
            return false;
        }
        EntitlementMapping that = (EntitlementMapping) other;
        return mappings.equals(that.mappings) && Objects.equals(origin, that.origin)
                && isAppPaused == that.isAppPaused;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mappings, origin, isAppPaused);
    }

    @Override
    public String toString() {
        return "EntitlementMapping(mappings=" + mappings + ", origin=" + origin + ", isAppPaused=" + isAppPaused + ")";
    }
}
