package unnamed;

/**
 * Tink parameters serializer: binds a parameters class to the function that serializes it.
 */
public final class wf7 {
    public final Class parametersClass;
    public final dv6 function;

    public wf7(Class parametersClass, dv6 function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
