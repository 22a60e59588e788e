package unnamed;

/**
 * Compares state entries with the value that currentValue produces now.
 */
public final class ValueComparer {
    public final Producer currentValue;

    public ValueComparer(Producer currentValue) {
        this.currentValue = currentValue;
    }
}
