/*
 * Appends a number and a suffix to a builder, or joins a prefix, a number and a suffix; for
 * example, concat("id ", 7, ".") gives "id 7.".
 */
package unnamed;

/**
 * Finishes strings that are built from pieces.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String end(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
