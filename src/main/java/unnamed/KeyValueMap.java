package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map in insertion order, built from a key/value slot array. */
public final class KeyValueMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private KeyValueMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Reads size entries from the slots (key at 2i, value at 2i + 1). A repeated key is recorded in
     * builder.state as a {@link DuplicateKey}; the later value wins.
     */
    public static KeyValueMap create(int size, Object[] slots, MediaMuxerHolder builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = slots[2 * i];
            Object value = slots[2 * i + 1];
            Object previous = map.put(key, value);
            if (previous != null && builder != null && builder.state == null) {
                builder.state = new DuplicateKey(key, previous, value);
            }
        }
        return new KeyValueMap(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}
