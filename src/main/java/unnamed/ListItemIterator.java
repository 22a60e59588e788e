/*
 * Read-only list iterator that moves a cursor both ways over a list. add and set throw
 * UnsupportedOperationException, and reads go straight to the list.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends ReadOnlyIteratorBase implements ListIterator
{
    public int cursor;
    public final java.util.List list;
    /**
     * The size is fixed at construction, so hasNext ignores later changes to the list's length.
     */
    public final int size;
    
    public ListItemIterator(final java.util.List list, final int cursor) {
        super((byte)3);
        final int size = list.size();
        // The cursor may equal size, which starts iteration at the end; for size 3, cursors 0 to 3
        // are accepted and anything else goes to the out-of-bounds report.
        if (cursor >= 0 && cursor <= size) {
            this.size = size;
            this.cursor = cursor;
            this.list = list;
            return;
        }
        IndexChecks.outOfBounds(IndexChecks.positionMessage(cursor, size, "index"));
        throw null;
    }
    
    public final Object getItem(final int index) {
        return this.list.get(index);
    }
    
    @Override
    public final void add(final Object element) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getItem(this.cursor++);
        }
        Assertions.noSuchElement();
        return null;
    }
    
    @Override
    public final int nextIndex() {
        return this.cursor;
    }
    
    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // The cursor is decremented before the read, so previous right after next returns the
            // same element.
            return this.getItem(--this.cursor);
        }
        Assertions.noSuchElement();
        return null;
    }
    
    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
    
    @Override
    public final void set(final Object element) {
        throw new UnsupportedOperationException();
    }
}
