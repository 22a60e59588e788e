package unnamed;

/** A decoder of the JSON format: l reads the next value as a JsonNode. */
public interface JsonDecoder extends ValueDecoder {
    JsonNode l();
}
