package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Throws the usual exceptions for failed requirements, and hands a failure to a result callback.
 */
public final class Failures {
    private Failures() {
    }

    /** Completes a Kotlin result callback with a failure. */
    public static void deliver(Throwable error, Function1 callback) {
        callback.invoke(ResultBox.failure(error));
    }

    public static Throwable fromMessage(String message) {
        return new Exception(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    /** A when over a sealed type found no branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws the checked IOException from callers that do not declare it. */
    public static void failIo(String message) {
        Failures.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
