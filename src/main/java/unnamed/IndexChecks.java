package unnamed;

/**
 * Index checks for list-like accesses.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * Returns index when 0 <= index < size, otherwise throws IndexOutOfBoundsException (a negative
     * size throws IllegalArgumentException).
     */
    public static int checkElementIndex(int index, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        if (index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** The message for a position (0..size inclusive) that is out of range. */
    public static String positionMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
