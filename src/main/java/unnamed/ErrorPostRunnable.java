package unnamed;

/**
 * Rethrows an unexpected billing-connection error on the thread it is posted to, so it is not
 * swallowed by the connecting thread.
 */
public final class ErrorPostRunnable implements Runnable {
    public final Throwable error;
    public final byte kind;

    public ErrorPostRunnable(Throwable error, byte kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
