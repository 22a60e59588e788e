/*
 * Holds distinct values in SetEntry slots that add scans linearly, doubling the array when full.
 * iterator records modCount, so checkForComodification can detect adds made after iteration began.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * A growable set whose elements sit in slots; iterators check that it was not modified since they started.
 */
public final class HashSetBuilder {
    public Object[] elements = new Object[8];
    public int length;
    public int modCount;
    private int expectedModCount;

    public boolean add(Object value) {
        for (int i = 0; i < this.length; i++) {
            // Uses Objects.equals, so one null value can be stored. Each add costs time
            // proportional to the current size.
            if (java.util.Objects.equals(((SetEntry) this.elements[i]).value, value)) {
                return false;
            }
        }
        if (this.length == this.elements.length) {
            // Starting from 8 slots, the ninth distinct value doubles the array to 16.
            this.elements = java.util.Arrays.copyOf(this.elements, this.length * 2);
        }
        this.elements[this.length++] = new SetEntry(value);
        this.modCount++;
        return true;
    }

    public IndexedIterator iterator() {
        // One snapshot is shared, so each new iterator resets it for every iterator still in use.
        this.expectedModCount = this.modCount;
        return new IndexedIterator(this);
    }

    public void checkForComodification() {
        if (this.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
