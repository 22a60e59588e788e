/*
 * Holds the set of camera features a session runs with; toString prints "FeatureGroup" followed
 * directly by the set's own string form.
 */
package unnamed;

import java.util.Set;

/** The features a session runs with. */
public final class FeatureGroup {
    public final Set<CameraFeature> features;

    public FeatureGroup(Set<CameraFeature> features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "FeatureGroup" + features;
    }
}
