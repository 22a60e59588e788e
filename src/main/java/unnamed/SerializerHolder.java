package unnamed;

/**
 * Returns whatever ElementMapSerializer.a holds on each call. Nothing is created here.
 */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return ElementMapSerializer.a;
    }
}
