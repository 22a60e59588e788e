package unnamed;

import java.util.Arrays;

/**
 * String building for log lines, messages and hash codes.
 */
public final class Strings {
    private Strings() {
    }

    /** The log tag: builder's prefix followed by the level's name. */
    public static String buildPrefix(LogLevel level, StringBuilder builder) {
        return builder.append(level.name()).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, int value) {
        return builder.append(text).append(value).toString();
    }

    /** Appends format filled with the first count args. */
    public static String appendFormatted(Object[] args, int count, String format, StringBuilder builder) {
        return builder.append(String.format(format, Arrays.copyOf(args, count))).toString();
    }

    /** One step of a field-by-field hash: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
