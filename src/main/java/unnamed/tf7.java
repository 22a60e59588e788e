package unnamed;

/**
 * Tink parameters parser: binds a type URL to the function that parses its key format.
 */
public final class tf7 {
    public final String typeUrl;
    public final ev6 function;

    public tf7(String typeUrl, ev6 function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
