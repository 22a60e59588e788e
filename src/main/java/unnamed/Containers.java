package unnamed;

import java.util.Collections;
import java.util.List;

/** Builds small read-only containers. */
public final class Containers {
    private Containers() {
    }

    /** A read-only list holding just the element. */
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
