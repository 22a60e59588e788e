/*
 * Returns the targeting serializer, which is always the same shared INSTANCE.
 */
package unnamed;

public final class TargetingSerializerHolder {
    public final Serializer serializer() {
        return OfferingContextSerializer.TargetingSerializer.INSTANCE;
    }
}
