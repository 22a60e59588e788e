package unnamed;

/** Receives the outcome of an asynchronous request: its value, or the error that ended it. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
