package unnamed;

/** Reads the elements of one structure by index; nextIndex gives -1 at its end. */
public interface StructureDecoder {
    int nextIndex(Descriptor descriptor);

    Object readElement(Descriptor descriptor, int index, Serializer serializer, Object previous);

    void endReading(Descriptor descriptor);

    default int decodeElementIndex(Descriptor descriptor) {
        return nextIndex(descriptor);
    }

    default Object decodeElement(Descriptor descriptor, int index, Serializer serializer, Object previous) {
        return readElement(descriptor, index, serializer, previous);
    }

    /** A null element is left to the format, which hands back null for it. */
    default Object decodeNullableElement(Descriptor descriptor, int index, Serializer serializer, Object previous) {
        return readElement(descriptor, index, serializer, previous);
    }

    default void endStructure(Descriptor descriptor) {
        endReading(descriptor);
    }
}
