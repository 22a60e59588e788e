package unnamed;

/** Serializer of Sheet as its text. */
public final class SheetSerializer implements KSerializer {
    public static final SheetSerializer INSTANCE = new SheetSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("Sheet", DescriptorKind.STRING);

    @Override
    public Object c(ValueDecoder decoder) {
        return new Sheet(decoder.decodeString());
    }

    @Override
    public Descriptor d() {
        return DESCRIPTOR;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        encoder.encodeString(((Sheet) value).value);
    }
}
