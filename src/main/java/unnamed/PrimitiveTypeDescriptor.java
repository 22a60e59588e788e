/*
 * Descriptor for a leaf value: it reports the kind it was given and has zero elements, so
 * elementName throws for any index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Descriptor of a value without elements: a string, number, boolean or opaque JSON value. */
public final class PrimitiveTypeDescriptor implements Descriptor {
    public final String serialName;
    public final DescriptorKind kind;

    public PrimitiveTypeDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public Object kind() {
        return kind;
    }

    @Override
    public int elementCount() {
        return 0;
    }

    @Override
    public String elementName(int index) {
        // The message names the type, for example "PeriodValue has no elements".
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public List elementAnnotations(int index) {
        // Unlike elementName, this accepts any index and returns an empty list.
        return Collections.emptyList();
    }
}
