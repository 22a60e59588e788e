package unnamed;

/** The full form of a {@link Serializer}: it decodes, describes and encodes one value type. */
public interface KSerializer extends Serializer {
    Object deserialize(ValueDecoder decoder);

    Descriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
