package unnamed;

/**
 * Tink key serializer: binds a key class to the function that serializes it.
 */
public final class KeySerializer {
    public final Class keyClass;
    public final TinkSerializeFunction function;

    public KeySerializer(Class keyClass, TinkSerializeFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
