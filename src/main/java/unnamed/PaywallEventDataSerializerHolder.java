/*
 * Hands out the shared PaywallEventDataSerializer instance, the same object on every call.
 */
package unnamed;

public final class PaywallEventDataSerializerHolder {
    public final KSerializer serializer() {
        return PaywallEventDataSerializer.serializer;
    }
}
