package unnamed;

/**
 * Shared helpers for messages and for enum values that are stored as ints (ordinal + 1).
 */
public final class IntHelpers {
    private IntHelpers() {
    }

    /** first + firstValue + second + secondValue, e.g. "fromIndex: 3 > toIndex: 2". */
    public static String formatPair(String first, int firstValue, int secondValue, String second) {
        return first + firstValue + second + secondValue;
    }

    /** The ordinal of an enum value stored as ordinal + 1. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
