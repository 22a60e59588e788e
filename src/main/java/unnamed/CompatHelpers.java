package unnamed;

/** Helpers for enums compiled to ints: value n stands for the constant of ordinal n - 1. */
public final class CompatHelpers {
    private CompatHelpers() {
    }

    // The values 1..count in declaration order.
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    // The failure for a value of a type that was compiled away; callers throw it.
    public static RuntimeException unreachable(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
