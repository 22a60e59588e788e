package unnamed;

/** Turns a key into its primitive; kind tells the key types apart. */
public final class PrimitiveConverter {
    public final byte kind;

    public PrimitiveConverter(byte kind) {
        this.kind = kind;
    }
}
