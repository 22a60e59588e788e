package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks the entries of an IterableEntryMap from the first added to the last. */
public final class ProviderMapIterator implements Iterator<Map.Entry> {
    public MapEntryNode next;

    public ProviderMapIterator(MapEntryNode start) {
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Map.Entry next() {
        MapEntryNode entry = next;
        if (entry == null) {
            throw new NoSuchElementException();
        }
        next = entry.next;
        return entry;
    }
}
