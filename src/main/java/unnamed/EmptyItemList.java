/*
 * Supplies one shared, read-only empty list; since neither add nor set is overridden,
 * AbstractList's mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared immutable list with no items.
 */
public final class EmptyItemList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, zero included.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
