/*
 * Writes a Destination as its plain string and rebuilds one from a decoded string. It declares a
 * STRING-kind descriptor named "Destination".
 */
package unnamed;

/** Serializer of Destination as its text. */
public final class DestinationSerializer implements KSerializer {
    public static final DestinationSerializer INSTANCE = new DestinationSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("Destination", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new Destination(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a Destination.
        encoder.encodeString(((Destination) value).value);
    }
}
