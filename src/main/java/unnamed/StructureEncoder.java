package unnamed;

/** Writes the elements of one structure by index. */
public interface StructureEncoder {
    void writeElement(Descriptor descriptor, int index, Serializer serializer, Object value);

    void endWriting(Descriptor descriptor);

    /** True when elements equal to their defaults are written too. */
    boolean encodesDefaults(Descriptor descriptor);

    default void encodeElement(Descriptor descriptor, int index, Serializer serializer, Object value) {
        writeElement(descriptor, index, serializer, value);
    }

    default void encodeNullableElement(Descriptor descriptor, int index, Serializer serializer, Object value) {
        writeElement(descriptor, index, serializer, value);
    }

    default void endStructure(Descriptor descriptor) {
        endWriting(descriptor);
    }
}
