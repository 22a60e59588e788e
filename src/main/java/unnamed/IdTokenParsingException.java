package unnamed;

/** A credential bundle could not be read as an ID token credential. */
public final class IdTokenParsingException extends Exception {
    public IdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
