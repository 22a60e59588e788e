package unnamed;

/** Base of the exceptions that carry only a message. */
public class SimpleException extends Exception {
    public SimpleException(String message) {
        super(message);
    }
}
