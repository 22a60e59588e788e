package unnamed;

/**
 * Throws the standard exceptions for failed checks, so callers keep one line per check.
 */
public final class CheckFailures {
    private CheckFailures() {
    }

    /** An argument is not acceptable. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The object is in a state that does not allow the call. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value is null. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** The state does not allow the call for value; the message ends with the value. */
    public static void throwIllegalStateFor(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
