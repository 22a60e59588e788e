package unnamed;

/** An exception with a message only; kind tells its uses apart. */
public final class ExceptionWrapper extends Exception {
    public final byte kind;

    public ExceptionWrapper(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
