package unnamed;

public final class ReplySerializerHolder {
    public final KSerializer serializer() {
        return PaywallEventDataSerializer.a;
    }
}
