/*
 * Maps one long timestamp value to another; implementers define the conversion.
 */
package unnamed;

public interface TimeProvider {
    long convertTimestamp(long value);
}
