/*
 * Keeps a fixed array taken at creation and serves it through AbstractList, whose inherited add
 * and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** An immutable list: a copy taken once, never changed. */
public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection<?> items) {
        // Copies through an ArrayList into a new array, so later changes to the source collection
        // never reach this list.
        return new FrozenList(new ArrayList<Object>(items).toArray());
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
