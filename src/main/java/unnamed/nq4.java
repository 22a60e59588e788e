package unnamed;

/**
 * Throws the standard exceptions for failed checks, so callers keep one line per check.
 */
public final class nq4 {
    private nq4() {
    }

    /** An argument is not acceptable. */
    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The object is in a state that does not allow the call. */
    public static void v(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value is null. */
    public static void s(String message) {
        throw new NullPointerException(message);
    }

    /** The state does not allow the call for value; the message ends with the value. */
    public static void w(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
