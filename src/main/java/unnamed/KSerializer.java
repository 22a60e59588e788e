package unnamed;

/** The full form of a {@link Serializer}: c decodes, d describes, e encodes. */
public interface KSerializer extends Serializer {
    Object c(ValueDecoder decoder);

    Descriptor d();

    void e(ValueEncoder encoder, Object value);
}
