package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds a serial descriptor: the builder action adds its elements.
 */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static Descriptor build(String serialName, Object kind, Descriptor[] typeParameters, Function1 builderAction) {
        EnumTypeDescriptor descriptor = new EnumTypeDescriptor(serialName, 0);
        descriptor.kind = kind;
        builderAction.invoke(descriptor);
        return descriptor;
    }
}
