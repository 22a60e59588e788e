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

    /** Adds value under key unless key is present; returns the present value, else null. */
    public final Object putIfAbsent(Object key, Object value) {
        MapEntryNode present = lookup(key);
        if (present != null) {
            return present.value;
        }
        entries.put(key, put(key, value));
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // The base map is updated first, and its removed value is returned.
        Object removed = super.remove(key);
        entries.remove(key);
        return removed;
    }
}
