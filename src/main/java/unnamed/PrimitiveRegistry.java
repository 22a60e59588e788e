package unnamed;

/** Joins a parameters class and a key class to the converter that makes their primitive. */
public final class PrimitiveRegistry {
    public final Class parametersClass;
    public final Class keyClass;
    public final PrimitiveConverter converter;

    public PrimitiveRegistry(Class parametersClass, Class keyClass, PrimitiveConverter converter) {
        this.parametersClass = parametersClass;
        this.keyClass = keyClass;
        this.converter = converter;
    }
}
