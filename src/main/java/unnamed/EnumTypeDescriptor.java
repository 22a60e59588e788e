/*
 * Collects element names in insertion order, so an element's index is the order it was added in;
 * annotations are always empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A serial descriptor whose elements are added by name, such as an enum's constants.
 */
public final class EnumTypeDescriptor implements Descriptor {
    public final String serialName;
    /**
     * Public and mutable; kind() returns whatever it holds at the time of the call.
     */
    public Object kind = SerialKinds.ENUM;
    private final List<String> names;

    public EnumTypeDescriptor(String serialName, int elementCount) {
        this.serialName = serialName;
        this.names = new ArrayList<>(elementCount);
    }

    public void addElement(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public Object kind() {
        return kind;
    }

    @Override
    public int elementCount() {
        return names.size();
    }

    @Override
    public String elementName(int index) {
        return names.get(index);
    }

    @Override
    public List elementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        // Appends the list's own string form, so serial name "Fit" with names a and b gives
        // "Fit[a, b]".
        return serialName + names;
    }
}
