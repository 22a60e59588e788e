/*
 * Iterator over one of two sources, chosen by constructor. One is an IndexedSequence read by
 * position from 0 up to its count. The other is a HashSetBuilder's elements array read up to its
 * length, with a modification check on every hasNext and next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class IndexedIterator implements Iterator
{
    public final byte kind;
    public final Object source;
    public int index;
    
    public IndexedIterator(final HashSetBuilder set) {
        this.kind = 1;
        Objects.requireNonNull(set);
        this.source = set;
        // The set iterator starts one before the first slot because next increments before
        // reading; with length 3 it returns slots 0, 1 and 2, then hasNext fails at index 2.
        this.index = -1;
    }
    
    public IndexedIterator(final IndexedSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        this.index = 0;
    }
    
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                final IndexedSequence sequence = (IndexedSequence)this.source;
                // count is read on every call, so a sequence that grows or shrinks changes where
                // iteration ends.
                return this.index < sequence.count();
            }
            default: {
                final HashSetBuilder set = (HashSetBuilder)this.source;
                set.checkForComodification();
                return this.index + 1 < set.length;
            }
        }
    }
    
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                final IndexedSequence sequence = (IndexedSequence)this.source;
                final int current = this.index;
                if (current >= sequence.count()) {
                    // 21 is the length of the message prefix, so the builder fits the prefix plus
                    // the index digits.
                    final int capacity = String.valueOf(current).length() + 21;
                    final String message = Strings.appendAndBuild(new StringBuilder(capacity), "Out of bounds index: ", current);
                    throw new NoSuchElementException(message);
                }
                this.index = current + 1;
                return sequence.elementAt(current);
            }
            default: {
                final HashSetBuilder set = (HashSetBuilder)this.source;
                set.checkForComodification();
                SetEntry entry;
                if (this.hasNext()) {
                    entry = (SetEntry)set.elements[++this.index];
                }
                else {
                    Assertions.noSuchElement();
                    entry = null;
                }
                return entry;
            }
        }
    }
}
