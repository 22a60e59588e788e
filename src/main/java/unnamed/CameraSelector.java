package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Chooses cameras by running its filters in order over the available cameras.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_PRIMARY = withLensFacing(1);
    public static final CameraSelector DEFAULT_SECONDARY = withLensFacing(0);

    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    private static CameraSelector withLensFacing(int lensFacing) {
        LinkedHashSet filters = new LinkedHashSet();
        filters.add(new TargetFilter(lensFacing));
        return new CameraSelector(filters);
    }

    public List select(List cameras) {
        List selected = new ArrayList(cameras);
        for (Object filter : filters) {
            selected = ((TargetFilter) filter).filter(selected);
        }
        return selected;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("CameraSelector(");
        for (Object filter : filters) {
            TargetFilter targetFilter = (TargetFilter) filter;
            text.append(targetFilter.target != null ? "camera " + targetFilter.target : "lens facing " + targetFilter.lensFacing);
            text.append(';');
        }
        return text.append(')').toString();
    }
}
