/*
 * Converts ActionType to and from plain text. Deserialize wraps the decoded string in a new
 * ActionType, and serialize writes the wrapped value back out.
 */
package unnamed;

/** Serializer of ActionType as its text. */
public final class ActionTypeSerializer implements KSerializer {
    public static final ActionTypeSerializer INSTANCE = new ActionTypeSerializer();
    /**
     * One shared descriptor that names the type "ActionType" as a STRING primitive.
     */
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("ActionType", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new ActionType(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException if anything other than an ActionType is passed in.
        encoder.encodeString(((ActionType) value).value);
    }
}
