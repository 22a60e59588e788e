package unnamed;

/** A shared default value: a size and a kind tag. */
public final class SizedValue {
    public final int size;
    public final byte kind;

    public SizedValue(int size, byte kind) {
        this.size = size;
        this.kind = kind;
    }
}
