package unnamed;

/** A parsed JSON value: an object, an array or a primitive. */
public abstract class JsonNode {
}
