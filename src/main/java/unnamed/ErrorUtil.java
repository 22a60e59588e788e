package unnamed;

/** Error helpers for setup failures. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
