package unnamed;

public final class ReplySerializerHolder {
    public final bv2 serializer() {
        return eu.a;
    }
}
