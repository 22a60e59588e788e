package unnamed;

import java.util.HashMap;

/**
 * Shared state of the storage plugin's task snapshots.
 */
public final class SnapshotCache {
    /** A cache the storage helpers share; MiscUtils.snapshotToMap only loads it. */
    public static final HashMap entries = new HashMap();

    private SnapshotCache() {
    }
}
