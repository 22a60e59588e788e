package unnamed;

/**
 * Joins message parts around a number.
 */
public final class MessageFormats {
    private MessageFormats() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
