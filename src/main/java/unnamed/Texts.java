package unnamed;

/** String helpers. */
public final class Texts {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** An empty string becomes null, as JSON readers return "" for a missing key. */
    public static String normalize(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
