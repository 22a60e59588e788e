package unnamed;

/** A config's entry for one type name; the kind tells which (16: "rectangle", 17: "pill" shape). */
public final class TaggedFunction {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }
}
