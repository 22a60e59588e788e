package unnamed;

/**
 * An error a Pigeon API reports to Dart as its code, message and details, the three elements of
 * a failure reply.
 */
public final class ApiException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ApiException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
