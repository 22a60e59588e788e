/*
 * Holds one Payload reference in a final field set once by the constructor.
 */
package unnamed;

public final class WrappedValue {
    public final Payload value;

    public WrappedValue(Payload value) {
        this.value = value;
    }
}
