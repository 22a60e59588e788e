/*
 * Always supplies FitMode.DEFAULT as the Serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return FitMode.DEFAULT;
    }
}
