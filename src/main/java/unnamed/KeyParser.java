package unnamed;

/**
 * Tink key parser: binds a type URL to the function that parses its keys.
 */
public final class KeyParser {
    public final String typeUrl;
    public final TinkParseFunction function;

    public KeyParser(String typeUrl, TinkParseFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
