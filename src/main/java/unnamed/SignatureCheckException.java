package unnamed;

/**
 * Thrown when a backend response fails signature verification; toPurchasesError reports it as
 * SignatureVerificationError.
 */
public final class SignatureCheckException extends Exception {
    public SignatureCheckException(String message) {
        super(message);
    }
}
