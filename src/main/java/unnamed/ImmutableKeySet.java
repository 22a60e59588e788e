/*
 * Copies the list into an array once. size, count and elementAt read that array directly, and
 * iteration goes by index through IndexedIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;

/** A read-only key set in insertion order, readable by index. */
public final class ImmutableKeySet extends AbstractSet<Object> implements IndexedSequence {
    private final Object[] keys;

    public ImmutableKeySet(List<?> keys) {
        // toArray gives a new array, so later changes to the list do not show here.
        this.keys = keys.toArray();
    }

    public Iterator<Object> unmodifiableIterator() {
        return new IndexedIterator(this);
    }

    @Override
    public Iterator<Object> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int size() {
        return keys.length;
    }

    @Override
    public int count() {
        return keys.length;
    }

    @Override
    public Object elementAt(int index) {
        return keys[index];
    }
}
