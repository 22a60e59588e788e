package unnamed;

/**
 * Tink key parser: binds a type URL to the function that parses its keys.
 */
public final class me7 {
    public final String typeUrl;
    public final ev6 function;

    public me7(String typeUrl, ev6 function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
