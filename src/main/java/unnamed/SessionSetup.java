package unnamed;

import java.util.List;
import java.util.Set;

/** A session's use cases and the features it requires and prefers (in order of preference). */
public final class SessionSetup {
    public final List<CameraUseCase> useCases;
    public final Set<CameraFeature> requiredFeatures;
    public final List<CameraFeature> preferredFeatures;

    public SessionSetup(List<CameraUseCase> useCases, Set<CameraFeature> requiredFeatures, List<CameraFeature> preferredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }
}
