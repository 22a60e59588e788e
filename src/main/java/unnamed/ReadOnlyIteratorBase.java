package unnamed;

import java.util.Iterator;

/** Base of the iterators that never remove; kind tells the subclasses apart. */
public abstract class ReadOnlyIteratorBase implements Iterator {
    public final byte kind;

    public ReadOnlyIteratorBase(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
