package unnamed;

/**
 * A serializer picked by {@link #kind}; MiscUtils keeps kind 2 as its default serializer.
 */
public final class KindedSerializer {
    public final byte kind;

    public KindedSerializer(byte kind) {
        this.kind = kind;
    }
}
