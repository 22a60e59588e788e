/*
 * Picks cameras by passing a copy of the given list through each CameraFilter in insertion order;
 * the two presets each hold a single lens-facing filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Chooses cameras by running its filters in order over the available cameras.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = withLensFacing(1);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = withLensFacing(0);

    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    private static CameraSelector withLensFacing(int lensFacing) {
        LinkedHashSet filters = new LinkedHashSet();
        filters.add(new CameraFilter(lensFacing));
        return new CameraSelector(filters);
    }

    /**
     * Each filter receives the previous filter's output, so the caller's list is never changed;
     * with no filters the result is a plain copy.
     */
    public List select(List cameras) {
        List selected = new ArrayList(cameras);
        for (Object filter : filters) {
            selected = ((CameraFilter) filter).filter(selected);
        }
        return selected;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("CameraSelector(");
        for (Object filter : filters) {
            CameraFilter cameraFilter = (CameraFilter) filter;
            // A filter with a target prints that camera, otherwise its lens facing, so
            // DEFAULT_BACK_CAMERA prints as CameraSelector(lens facing 1;).
            text.append(cameraFilter.target != null ? "camera " + cameraFilter.target : "lens facing " + cameraFilter.lensFacing);
            text.append(';');
        }
        return text.append(')').toString();
    }
}
