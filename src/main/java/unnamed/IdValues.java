package unnamed;

/**
 * Equality and hashing of id values.
 */
public final class IdValues {
    private IdValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }
}
