package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether crypto is restricted to FIPS-validated algorithms; off unless set. */
public final class FipsState {
    public static final AtomicBoolean restricted = new AtomicBoolean(false);

    private FipsState() {
    }
}
