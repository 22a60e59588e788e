/*
 * Compares two LruEntry samples, with the kind fixed at construction picking the key.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders LruCache samples: kind 23 by arrival, kind 24 by value.
 */
public final class EntryComparator implements Comparator {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        LruEntry first = (LruEntry) a;
        LruEntry second = (LruEntry) b;
        // Any kind other than 23 falls through to the value order; Float.compare puts NaN after
        // every other value.
        if (this.kind == 23) {
            return Integer.compare(first.sequence, second.sequence);
        }
        return Float.compare(first.value, second.value);
    }
}
