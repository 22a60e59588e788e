/*
 * Copies the headers once into an unmodifiable map that keeps insertion order. That map is exposed
 * through an AbstractMap whose keySet is an indexable ImmutableKeySet. get casts each stored value
 * to a List.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Read-only header names to their value lists, in insertion order. */
public final class HeaderMultimap {
    public final Map<Object, Object> map;

    public HeaderMultimap(Map<?, ?> headers) {
        // The LinkedHashMap copy keeps the caller's order, and later changes to headers do not
        // reach this map.
        Map<Object, Object> entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(headers));
        ImmutableKeySet keys = new ImmutableKeySet(new ArrayList<>(entries.keySet()));
        // AbstractMap.get scans entrySet using equals, so lookups are linear and a name in another
        // letter case is not found.
        this.map = new AbstractMap<Object, Object>() {
            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                return entries.entrySet();
            }

            @Override
            public Set<Object> keySet() {
                return keys;
            }
        };
    }

    /** The values under name; empty when there are none. */
    public List get(String name) {
        List values = (List) map.get(name);
        return values == null ? Collections.emptyList() : values;
    }
}
