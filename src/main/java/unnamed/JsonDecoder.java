package unnamed;

/** A decoder of the JSON format: decodeJsonElement reads the next value as a JsonNode. */
public interface JsonDecoder extends ValueDecoder {
    JsonNode decodeJsonElement();
}
