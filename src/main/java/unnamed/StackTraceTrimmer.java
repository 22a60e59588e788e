package unnamed;

/** Shortens a crash's stack trace before it is stored. */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
