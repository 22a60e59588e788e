package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Iterates a snapshot of a map's entries, so entries may be removed from the map meanwhile.
 */
public final class SafeMapIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry> snapshot;

    public SafeMapIterator(Map<?, ?> map) {
        List<Map.Entry> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        this.snapshot = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Map.Entry next() {
        return snapshot.next();
    }
}
