package unnamed;

public final class SerializerHolder2 {
    public final Serializer serializer() {
        return OfferingContextSerializer.TargetingSerializer.INSTANCE;
    }
}
