package unnamed;

/** Base of the checked exceptions of the bundled message parser and barcode reader. */
public abstract class BaseException extends Exception {
    /** Set on preallocated instances, whose trace would only show where they were made. */
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    protected BaseException() {
    }

    protected BaseException(String message) {
        super(message);
    }
}
