package unnamed;

/** Base of the small holders; the int is the holder's initial value. */
public abstract class HolderBase {
    public final int value;

    public HolderBase(int value) {
        this.value = value;
    }
}
