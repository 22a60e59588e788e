package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** The listeners of the shared state, and whether a notification is pending. */
public final class StateListeners {
    public static final AtomicBoolean busy = new AtomicBoolean();
    public static final ArrayList listeners = new ArrayList();

    private StateListeners() {
    }
}
