package unnamed;

/**
 * A generated serializer: besides deserialize/getDescriptor/serialize it lists its element
 * serializers.
 */
public interface PluginSerializer extends KSerializer {
    Serializer[] typeParametersSerializers();

    Serializer[] childSerializers();
}
