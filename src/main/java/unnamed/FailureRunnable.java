package unnamed;

/**
 * Reports a failed font request's status to the callback on the executor it is posted to.
 */
public final class FailureRunnable implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FailureRunnable(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
