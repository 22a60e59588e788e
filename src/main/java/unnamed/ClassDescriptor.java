/*
 * Describes a class for serialization from a DescriptorBuilder's serial name and three parallel
 * per-element lists, where index i in each list refers to the same element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Descriptor of a class: its serial name and named elements in index order. */
public final class ClassDescriptor implements Descriptor {
    public final String serialName;
    public final List<String> names;
    public final List<Descriptor> descriptors;
    public final List<Boolean> optional;

    public ClassDescriptor(DescriptorBuilder builder) {
        this.serialName = builder.serialName;
        this.names = builder.names;
        this.descriptors = builder.descriptors;
        this.optional = builder.optional;
    }

    @Override
    public Object kind() {
        return DescriptorKind.CLASS;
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
        // Reading the name first makes an out-of-range index throw; no element has annotations.
        names.get(index);
        return Collections.emptyList();
    }
}
