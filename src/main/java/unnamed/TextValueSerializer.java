/*
 * Reads and writes a Kotlin String through a decoder and encoder, and describes it as the
 * primitive kotlin.String.
 */
package unnamed;

/** Serializer of a string. */
public final class TextValueSerializer implements KSerializer {
    /**
     * A single shared instance, since the serializer holds no state.
     */
    public static final TextValueSerializer INSTANCE = new TextValueSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.String", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a String.
        encoder.encodeString((String) value);
    }
}
