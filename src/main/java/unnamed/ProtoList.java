package unnamed;

import java.util.List;

/** A repeated field's list; a frozen list is replaced by a mutable copy before adding. */
public interface ProtoList extends List {
    /** A mutable copy holding the same elements, with room for capacity. */
    ProtoList withCapacity(int capacity);
}
