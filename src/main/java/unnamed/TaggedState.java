package unnamed;

/** A state value tagged with the kind that made it. */
public final class TaggedState {
    public final int kind;

    public TaggedState(int kind) {
        this.kind = kind;
    }
}
