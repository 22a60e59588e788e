/*
 * Concatenates each part's string form in order, with no separator; a null part appears as "null".
 */
package unnamed;

/** Joins values into one text. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
