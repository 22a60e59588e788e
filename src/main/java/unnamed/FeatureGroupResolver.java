package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the features a session runs with: all required ones, plus each preferred one, in order,
 * that the camera still supports together with those already chosen.
 */
public final class FeatureGroupResolver {
    public final CameraDetails camera;
    public final byte kind;

    public FeatureGroupResolver(CameraDetails camera, byte kind) {
        this.camera = camera;
        this.kind = kind;
    }

    /** The use case the feature needs when none of useCases gives it, else null. */
    public static FeatureConflict findConflict(CameraFeature feature, List<?> useCases) {
        if (feature.requires == null) {
            return null;
        }
        for (Object useCase : useCases) {
            if (UseCaseCategories.categoryOf((CameraUseCase) useCase) == feature.requires) {
                return null;
            }
        }
        return new FeatureConflict(feature.name, feature.requires.name());
    }

    /** Adds preferred features from index on to chosen (which starts empty). */
    public Object resolve(SessionSetup setup, List<?> preferred, int index, Set<CameraFeature> chosen) {
        Set<CameraFeature> group = new LinkedHashSet<>(chosen);
        if (index == 0) {
            group.addAll(setup.requiredFeatures);
            if (!camera.supports(group)) {
                return FeatureGroupUnsupported.INSTANCE;
            }
        }
        for (int i = index; i < preferred.size(); i++) {
            CameraFeature feature = (CameraFeature) preferred.get(i);
            group.add(feature);
            if (!camera.supports(group)) {
                group.remove(feature);
            }
        }
        return new FeatureGroupResolved(new FeatureGroup(group));
    }
}
