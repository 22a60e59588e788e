package unnamed;

/** Makes keyset handles; kind tells the key types apart. */
public final class KeysetHandleFactory {
    public final byte kind;

    public KeysetHandleFactory(byte kind) {
        this.kind = kind;
    }
}
