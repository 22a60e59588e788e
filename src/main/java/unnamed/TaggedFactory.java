package unnamed;

/** A factory object kept by a class as its shared instance; the kind tells whose it is. */
public final class TaggedFactory {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}
