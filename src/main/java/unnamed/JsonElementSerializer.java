/*
 * Reads a JsonNode through a JsonDecoder's decodeJsonElement. Any other decoder, and every
 * serialize call, throws IllegalStateException, so this serializer can only deserialize.
 */
package unnamed;

/** Serializer of any JsonNode; it works only with the JSON format's decoder. */
public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("JsonElement", DescriptorKind.MAP);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // The type check comes first, so a decoder for another format fails with this message
        // instead of a ClassCastException.
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("Only JSON decoding is supported");
        }
        return ((JsonDecoder) decoder).decodeJsonElement();
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("Encoding JSON elements is not supported");
    }
}
