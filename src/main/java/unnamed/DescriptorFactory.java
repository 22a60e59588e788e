package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds class descriptors: the elements function adds the elements to a DescriptorBuilder. */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static ClassDescriptor buildClass(String serialName, Descriptor[] typeParameters, Function1 elements) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        elements.invoke(builder);
        return new ClassDescriptor(builder);
    }
}
