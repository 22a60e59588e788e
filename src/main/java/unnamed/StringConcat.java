/*
 * Joins strings and small values into one text by plain concatenation, so a null piece shows up as
 * "null" in the result.
 */
package unnamed;

/**
 * Shared string-building tails: joining a few pieces into one text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, char end) {
        return first + second + end;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Changes sb by appending text and then the number in decimal, and returns the whole content;
     * for example, "n=" and 5 end it with "n=5".
     */
    public static String finishWithInt(StringBuilder sb, String text, int value) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }
}
