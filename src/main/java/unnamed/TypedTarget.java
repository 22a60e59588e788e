package unnamed;

/**
 * The text-input client: type 1 none, 2 framework client, 3 virtual-display platform view, 4
 * physical-display platform view; id is the client or view id.
 */
public final class TypedTarget {
    public final int type;
    public final int id;
    public final byte kind;

    public TypedTarget(int type, int id, byte kind) {
        this.type = type;
        this.id = id;
        this.kind = kind;
    }
}
