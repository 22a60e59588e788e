package unnamed;

/**
 * App Check's token storage; the kind tells which store it is (1: the debug provider's).
 */
public final class Storage {
    public final byte kind;

    public Storage(byte kind) {
        this.kind = kind;
    }
}
