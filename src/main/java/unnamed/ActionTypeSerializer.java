package unnamed;

/** Serializer of ActionType as its text. */
public final class ActionTypeSerializer implements KSerializer {
    public static final ActionTypeSerializer INSTANCE = new ActionTypeSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("ActionType", DescriptorKind.STRING);

    @Override
    public Object c(ValueDecoder decoder) {
        return new ActionType(decoder.decodeString());
    }

    @Override
    public Descriptor d() {
        return DESCRIPTOR;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        encoder.encodeString(((ActionType) value).value);
    }
}
