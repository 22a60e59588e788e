package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty, read-only parameter map (no session parameters, no event parameters). */
public final class EmptyParams {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final Map DEFAULT = INSTANCE;

    private EmptyParams() {
    }
}
