package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the elements of a class descriptor in index order. */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<Descriptor> descriptors = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Bit 8 of mask set means isOptional was left at its default, false; without it the element is optional. */
    public static void addElement(DescriptorBuilder builder, String name, Descriptor descriptor, int mask) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
        builder.optional.add((mask & 8) == 0);
    }
}
