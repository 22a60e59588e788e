package unnamed;

/**
 * Tink parameters parser: binds a type URL to the function that parses its key format.
 */
public final class ParametersParser {
    public final String typeUrl;
    public final TinkParseFunction function;

    public ParametersParser(String typeUrl, TinkParseFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
