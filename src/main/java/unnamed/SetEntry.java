package unnamed;

/**
 * An element slot of a HashSetBuilder.
 */
public final class SetEntry {
    public final Object value;

    public SetEntry(Object value) {
        this.value = value;
    }
}
