package unnamed;

/**
 * String building for Pigeon error replies.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Joins causePrefix, the cause, traceLabel and the trace: "Cause: c, Stacktrace: t". */
    public static String formatCause(String causePrefix, String traceLabel, String trace, Throwable cause) {
        return causePrefix + cause + traceLabel + trace;
    }
}
