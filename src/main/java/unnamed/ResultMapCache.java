package unnamed;

import java.util.HashMap;

// A HashMap-backed index over the entries of IterableEntryMap.
public final class ResultMapCache extends IterableEntryMap {
    /**
     * Kept in step with the base map on remove; lookup reads only this map.
     */
    public final HashMap entries = new HashMap<>();

    @Override
    public final MapEntryNode lookup(Object key) {
        return (MapEntryNode) entries.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The base map is updated first, and its removed value is returned.
        Object removed = super.remove(key);
        entries.remove(key);
        return removed;
    }
}
