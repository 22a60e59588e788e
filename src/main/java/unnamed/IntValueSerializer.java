/*
 * Stateless int serializer that uses the decoder's decodeInt and the encoder's encodeInt, under a
 * primitive "kotlin.Int" descriptor.
 */
package unnamed;

/** Serializer of an int. */
public final class IntValueSerializer implements KSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Int", DescriptorKind.INT);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast unboxes the value, so a null value or one that is not an Integer throws.
        encoder.encodeInt((Integer) value);
    }
}
