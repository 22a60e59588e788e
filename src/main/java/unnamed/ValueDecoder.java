package unnamed;

/** Reads one value of the JSON models; the format behind it implements it. */
public interface ValueDecoder {
    String decodeString();

    int decodeInt();

    long decodeLong();

    boolean decodeBoolean();

    /** False when the next value is null. */
    boolean hasValue();

    Object decodeValue(Serializer serializer);

    StructureDecoder beginReading(Descriptor descriptor);

    default StructureDecoder beginStructure(Descriptor descriptor) {
        return beginReading(descriptor);
    }
}
