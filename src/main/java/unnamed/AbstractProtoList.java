package unnamed;

import java.util.AbstractList;

/** Base of the repeated-field lists; mutable is false once the list is frozen. */
public abstract class AbstractProtoList extends AbstractList {
    public boolean mutable = true;

    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
