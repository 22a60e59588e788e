/*
 * Wraps another descriptor and forwards kind, element count, names and annotations to it, so a
 * nullable type describes itself as the wrapped one does.
 */
package unnamed;

import java.util.List;

/** The descriptor of a nullable value: the wrapped value's descriptor, marked nullable. */
public final class NullableDescriptor implements Descriptor {
    public final Descriptor original;

    public NullableDescriptor(Descriptor original) {
        this.original = original;
    }

    @Override
    public Object kind() {
        return original.kind();
    }

    @Override
    public int elementCount() {
        return original.elementCount();
    }

    @Override
    public String elementName(int index) {
        return original.elementName(index);
    }

    @Override
    public List elementAnnotations(int index) {
        return original.elementAnnotations(index);
    }

    /**
     * Equal only to another wrapper around an equal descriptor, never to its unwrapped original.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof NullableDescriptor && original.equals(((NullableDescriptor) other).original);
    }

    /**
     * Scaled by 31 so a wrapper and its original usually hash apart; a zero hash stays zero.
     */
    @Override
    public int hashCode() {
        return original.hashCode() * 31;
    }
}
