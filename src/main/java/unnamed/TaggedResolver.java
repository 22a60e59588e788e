package unnamed;

/** A config's resolver for unlisted type names; the kind tells whose it is (0: ShapeConfig). */
public final class TaggedResolver implements ValueResolver {
    public final byte kind;

    public TaggedResolver(byte kind) {
        this.kind = kind;
    }
}
