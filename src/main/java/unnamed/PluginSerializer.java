package unnamed;

/**
 * A generated serializer: it names its operations deserialize/getDescriptor/serialize and lists
 * its element serializers; c, d and e forward to them.
 */
public interface PluginSerializer extends KSerializer {
    Serializer[] typeParametersSerializers();

    Serializer[] childSerializers();

    Object deserialize(ValueDecoder decoder);

    Descriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object c(ValueDecoder decoder) {
        return deserialize(decoder);
    }

    @Override
    default Descriptor d() {
        return getDescriptor();
    }

    @Override
    default void e(ValueEncoder encoder, Object value) {
        serialize(encoder, value);
    }
}
