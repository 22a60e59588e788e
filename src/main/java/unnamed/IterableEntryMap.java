package unnamed;

import java.util.Iterator;

/** A small map kept as a linked list in insertion order; iteration walks from start. */
public class IterableEntryMap implements Iterable {
    public MapEntryNode start;
    public MapEntryNode end;
    public int size;

    public MapEntryNode lookup(Object key) {
        MapEntryNode node = start;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /** Appends a new entry at the tail and returns it. */
    public MapEntryNode put(Object key, Object value) {
        MapEntryNode node = new MapEntryNode(key, value);
        size++;
        if (end == null) {
            start = node;
        } else {
            end.next = node;
            node.previous = end;
        }
        end = node;
        return node;
    }

    /** Unlinks the entry of key and returns its value, or null when there is none. */
    public Object remove(Object key) {
        MapEntryNode node = lookup(key);
        if (node == null) {
            return null;
        }
        size--;
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public Iterator iterator() {
        return new ProviderMapIterator(start);
    }
}
