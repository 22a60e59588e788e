/*
 * Throws IllegalArgumentException. fail always throws, with the prefix followed by the value's
 * string form, and require throws only when its condition is false.
 */
package unnamed;

/** Argument checks that throw IllegalArgumentException. */
public final class ArgumentChecks {
    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
