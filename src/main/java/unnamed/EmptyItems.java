package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty feature set resolution starts from. */
public final class EmptyItems {
    public static final Set<CameraFeature> INSTANCE = Collections.emptySet();

    private EmptyItems() {
    }
}
