package unnamed;

/**
 * A serializer of one value type for the JSON models.
 */
public interface Serializer {
}
