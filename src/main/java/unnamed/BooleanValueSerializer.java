/*
 * Serializes a boolean by handing it straight to the encoder and reading it back from the decoder,
 * under one shared primitive descriptor named "kotlin.Boolean".
 */
package unnamed;

/** Serializer of a boolean. */
public final class BooleanValueSerializer implements KSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Boolean", DescriptorKind.BOOLEAN);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast unboxes the value, so a null or non-Boolean value throws here instead of
        // reaching the encoder.
        encoder.encodeBoolean((Boolean) value);
    }
}
