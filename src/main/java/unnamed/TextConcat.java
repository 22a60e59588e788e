/*
 * Joins strings by plain concatenation; a null string argument shows up as the text "null".
 */
package unnamed;

/** String joining helpers. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(String first, StringBuilder second) {
        return first + second;
    }

    /**
     * Appends onto the given builder, so the result starts with whatever the builder already held.
     */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
