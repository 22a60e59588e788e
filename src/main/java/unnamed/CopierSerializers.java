package unnamed;

/** Serializer of any JsonNode; it works only with the JSON format's decoder. */
public final class CopierSerializers implements KSerializer {
    public static final CopierSerializers INSTANCE = new CopierSerializers();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("JsonElement", DescriptorKind.MAP);

    @Override
    public Object c(ValueDecoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("Only JSON decoding is supported");
        }
        return ((JsonDecoder) decoder).l();
    }

    @Override
    public Descriptor d() {
        return DESCRIPTOR;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("Encoding JSON elements is not supported");
    }
}
