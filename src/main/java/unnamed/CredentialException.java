package unnamed;

/**
 * A credential request failure with its type string.
 */
public abstract class CredentialException extends Exception {
    public final String type;

    public CredentialException(String message, String type) {
        super(message);
        this.type = type;
    }
}
