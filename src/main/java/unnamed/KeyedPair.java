package unnamed;

/** A key and its value, used to build maps. */
public final class KeyedPair {
    public final Object key;
    public final Object value;

    public KeyedPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
