/*
 * Round-trips a UUID session id through its plain string form, under one shared descriptor of
 * string kind.
 */
package unnamed;

/** Serializer of a session id, written as its UUID string. */
public final class SessionIdSerializer implements KSerializer {
    public static final SessionIdSerializer INSTANCE = new SessionIdSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("java.util.UUID", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // UUID.fromString throws IllegalArgumentException when the decoded text is not in UUID
        // form, so a malformed id fails the decode.
        return java.util.UUID.fromString(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeString(value.toString());
    }
}
