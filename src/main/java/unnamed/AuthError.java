package unnamed;

/** A Firebase Auth failure with its error code, such as "ERROR_MISSING_ACTIVITY". */
public final class AuthError extends RuntimeException {
    public final String errorCode;

    public AuthError(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
