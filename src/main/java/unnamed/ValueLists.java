/*
 * Creates ValueListBuilder lists presized to a capacity; a negative capacity makes ArrayList
 * throw.
 */
package unnamed;

/** Factory of {@link ValueListBuilder}s. */
public final class ValueLists {
    private ValueLists() {
    }

    public static ValueListBuilder builderWithCapacity(int capacity) {
        return new ValueListBuilder(capacity);
    }
}
