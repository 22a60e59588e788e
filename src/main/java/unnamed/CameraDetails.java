package unnamed;

import java.util.Set;

/** What feature-group resolution asks of a camera. */
public interface CameraDetails {
    int lensFacing();

    /** Whether the camera can run these features together. */
    boolean supports(Set<CameraFeature> features);
}
