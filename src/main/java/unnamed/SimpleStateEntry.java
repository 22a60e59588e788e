package unnamed;

/**
 * A state entry that holds one value.
 */
public final class SimpleStateEntry implements StateEntry {
    public final Object value;

    public SimpleStateEntry(Object value) {
        this.value = value;
    }
}
