/*
 * Abstract base type that adds nothing to the Serializer interface it implements.
 */
package unnamed;

public abstract class AbstractPayloadBase implements Serializer {
}
