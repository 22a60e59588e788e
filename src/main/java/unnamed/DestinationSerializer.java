package unnamed;

/** Serializer of Destination as its text. */
public final class DestinationSerializer implements KSerializer {
    public static final DestinationSerializer INSTANCE = new DestinationSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("Destination", DescriptorKind.STRING);

    @Override
    public Object c(ValueDecoder decoder) {
        return new Destination(decoder.decodeString());
    }

    @Override
    public Descriptor d() {
        return DESCRIPTOR;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        encoder.encodeString(((Destination) value).value);
    }
}
