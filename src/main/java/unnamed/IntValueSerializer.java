package unnamed;

/** Serializer of an int. */
public final class IntValueSerializer implements KSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Int", DescriptorKind.INT);

    @Override
    public Object c(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public Descriptor d() {
        return descriptor;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }
}
