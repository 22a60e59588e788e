package unnamed;

/**
 * Shared tails of generated toString and hashCode bodies: appending the last value and closing
 * the text, or folding a boolean into a running hash.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Interleaves the three texts with the two numbers: first, a, second, b, third. */
    public static String concatTwoInts(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    /** Adds the boolean's hash to the running hash, then multiplies by the factor. */
    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
