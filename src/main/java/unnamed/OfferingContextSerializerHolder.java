package unnamed;

/**
 * Returns whatever ElementMapSerializer.offeringContext holds on each call. Nothing is created here.
 */
public final class OfferingContextSerializerHolder {
    public final KSerializer serializer() {
        return ElementMapSerializer.offeringContext;
    }
}
