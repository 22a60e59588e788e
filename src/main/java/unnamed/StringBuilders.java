package unnamed;

/**
 * String building for messages and toString.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** prefix followed by value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder of(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** prefix, value, then separator, ready for the next part. */
    public static StringBuilder start(Object value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }
}
