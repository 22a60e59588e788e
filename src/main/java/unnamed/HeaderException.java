package unnamed;

/** An authorization header could not be built. */
public final class HeaderException extends Exception {
    public HeaderException(String message) {
        super(message);
    }
}
