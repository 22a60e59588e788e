package unnamed;

/**
 * Returns whatever et.a holds on each call. Nothing is created here.
 */
public final class SerializerHolder {
    public final bv2 serializer() {
        return et.a;
    }
}
