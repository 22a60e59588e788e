package unnamed;

/**
 * A snapshot of a data store's value; version counts the writes before it.
 */
public final class n11 {
    public final Object value;
    public final int version;

    public n11(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
