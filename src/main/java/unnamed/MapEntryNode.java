/*
 * Read-only key/value pair that carries next and previous links, so an IterableEntryMap can chain
 * its entries in insertion order.
 */
package unnamed;

import java.util.Map;

/** One entry of an IterableEntryMap, linked to its neighbours in insertion order. */
public final class MapEntryNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapEntryNode next;
    public MapEntryNode previous;

    public MapEntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // The entry's value cannot be changed through it; every call throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
