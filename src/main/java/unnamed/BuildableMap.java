package unnamed;

import java.util.LinkedHashMap;

/**
 * A map filled through put and then frozen by build.
 */
public final class BuildableMap {
    private final LinkedHashMap<Object, Object> entries;
    private final boolean frozen;

    BuildableMap(LinkedHashMap<Object, Object> entries, boolean frozen) {
        this.entries = entries;
        this.frozen = frozen;
    }

    public void put(Object key, Object value) {
        Checks.checkState("The map is built and cannot change.", !frozen);
        entries.put(key, value);
    }

    /** A frozen copy of the entries put so far. */
    public BuildableMap build() {
        return new BuildableMap(new LinkedHashMap<>(entries), true);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
