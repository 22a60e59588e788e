package unnamed;

import java.util.LinkedHashMap;

/** Header name to value list, in insertion order. */
public final class EntryMap extends LinkedHashMap<Object, Object> {
    public static EntryMap create() {
        return new EntryMap();
    }
}
