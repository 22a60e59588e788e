package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera filter of a selector: keeps the one camera it was built for, or, built from a lens
 * facing, every camera with that lens facing.
 */
public final class CameraFilter {
    public final CameraInfo target;
    public final int lensFacing;

    public CameraFilter(CameraInfo target) {
        this.target = target;
        this.lensFacing = target.lensFacing;
    }

    public CameraFilter(int lensFacing) {
        this.target = null;
        this.lensFacing = lensFacing;
    }

    public List filter(List cameras) {
        ArrayList kept = new ArrayList();
        for (Object camera : cameras) {
            if (target != null ? camera == target : ((CameraInfo) camera).lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
