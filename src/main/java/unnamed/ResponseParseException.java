package unnamed;

/**
 * Thrown when a backend error response cannot be parsed; the cause, when present, is the parser's
 * own failure.
 */
public final class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
