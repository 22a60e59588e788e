package unnamed;

/** Writes one value of the JSON models; the format behind it implements it. */
public interface ValueEncoder {
    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeBoolean(boolean value);

    void encodeNull();

    void encodeValue(Serializer serializer, Object value);

    StructureEncoder beginWriting(Descriptor descriptor);

    default StructureEncoder beginStructure(Descriptor descriptor) {
        return beginWriting(descriptor);
    }
}
