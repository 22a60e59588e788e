package unnamed;

/**
 * A credential error type; value is the suffix of the exception's type string.
 */
public final class CredentialType {
    public final String value;

    public CredentialType(String value) {
        this.value = value;
    }
}
