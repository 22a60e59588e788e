package unnamed;

/**
 * A serializer picked by {@link #kind}; MiscUtils keeps kind 2 as its default serializer.
 */
public final class dt2 {
    public final byte kind;

    public dt2(byte kind) {
        this.kind = kind;
    }
}
