package unnamed;

/**
 * A snapshot of a data store's value; version counts the writes before it.
 */
public final class DataSnapshot {
    public final Object value;
    public final int version;

    public DataSnapshot(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
