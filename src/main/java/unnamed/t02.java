package unnamed;

import java.util.HashMap;

/**
 * Shared state of the storage plugin's task snapshots.
 */
public final class t02 {
    /** A cache the storage helpers share; MiscUtils.snapshotToMap only loads it. */
    public static final HashMap c = new HashMap();

    private t02() {
    }
}
