package unnamed;

/**
 * Tink parameters serializer: binds a parameters class to the function that serializes it.
 */
public final class ParametersSerializer {
    public final Class parametersClass;
    public final TinkSerializeFunction function;

    public ParametersSerializer(Class parametersClass, TinkSerializeFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
