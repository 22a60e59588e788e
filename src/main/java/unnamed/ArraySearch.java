package unnamed;

/**
 * Searches sorted arrays.
 */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** Index of the last element below value (or equal to it when inclusive), -1 if none. */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        int index = -1;
        while (index + 1 < array.length && (array[index + 1] < value || (inclusive && array[index + 1] == value))) {
            index++;
        }
        return index;
    }
}
