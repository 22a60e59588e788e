/*
 * Backs a repeated-field list with an ArrayList; mutators pass through the inherited mutability
 * check, and only structural changes bump modCount. EMPTY is shared, so its static block freezes
 * it, and callers get an editable list from withCapacity, which copies into a fresh backing array.
 */
package unnamed;

import java.util.ArrayList;

/** A ProtoList over an ArrayList. EMPTY is frozen and shared. */
public final class ProtoArrayList extends AbstractProtoList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList());

    static {
        EMPTY.mutable = false;
    }

    private final ArrayList elements;

    private ProtoArrayList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public ProtoList withCapacity(int capacity) {
        // Room never drops below the current size: capacity 2 with 5 elements allocates room for
        // 5.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoArrayList(copy);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        // add and remove count as structural changes for iterators, while set only replaces a slot
        // and leaves modCount alone.
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }
}
