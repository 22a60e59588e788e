/*
 * Converts ActionUrl to and from plain text. Deserialize wraps the decoded string, and serialize
 * writes the wrapped value back out.
 */
package unnamed;

/** Serializer of ActionUrl as its text. */
public final class ActionUrlSerializer implements KSerializer {
    public static final ActionUrlSerializer INSTANCE = new ActionUrlSerializer();
    /**
     * One shared descriptor that names the type "ActionUrl" as a STRING primitive.
     */
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("ActionUrl", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new ActionUrl(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException if anything other than an ActionUrl is passed in.
        encoder.encodeString(((ActionUrl) value).value);
    }
}
