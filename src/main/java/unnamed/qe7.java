package unnamed;

/**
 * Tink key serializer: binds a key class to the function that serializes it.
 */
public final class qe7 {
    public final Class keyClass;
    public final dv6 function;

    public qe7(Class keyClass, dv6 function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
