/*
 * Iterates over exactly one value: the first next hands it out and replaces it with the UNSET
 * sentinel, after which hasNext is false. null counts as a real value, and constructing with UNSET
 * gives an empty iterator.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIteratorBase {
    public static final Object UNSET = new Object();
    public Object value;

    public SingleValueIterator(Object value) {
        super((byte) 6);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return this.value != UNSET;
    }

    @Override
    public final Object next() {
        Object current = this.value;
        if (current != UNSET) {
            this.value = UNSET;
            return current;
        }
        // Calling next past the end goes to Assertions.noSuchElement; the null below is reached
        // only if that call returns.
        Assertions.noSuchElement();
        return null;
    }
}
