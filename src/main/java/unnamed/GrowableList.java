/*
 * Keeps elements in an array that doubles when full. add shifts later elements right to open a
 * slot. checkIsMutable stops every add once readOnly is set, which EMPTY has from creation.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A list that grows while it is built and turns read-only once markDone is called on it.
 */
public final class GrowableList extends AbstractList<Object> {
    public static final GrowableList EMPTY = emptyReadOnly();

    private Object[] array;
    public int length;
    public boolean readOnly;

    public GrowableList(int initialCapacity) {
        this.array = new Object[initialCapacity];
    }

    private static GrowableList emptyReadOnly() {
        GrowableList list = new GrowableList(0);
        list.readOnly = true;
        return list;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        if (length == array.length) {
            // Math.max(1, ...) lets a list created with capacity 0 grow, since doubling 0 stays 0.
            // A full list of capacity 4 grows to 8.
            array = Arrays.copyOf(array, Math.max(1, array.length * 2));
        }
        // Moves elements from index to length-1 one slot right. When index equals length nothing
        // moves and the element is appended.
        System.arraycopy(array, index, array, index + 1, length - index);
        array[index] = element;
        length++;
        // modCount is AbstractList's counter; bumping it lets that class's iterators see the
        // insertion and throw ConcurrentModificationException.
        modCount++;
    }
}
