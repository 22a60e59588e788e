package unnamed;

/** Receives the outcome of a future. */
public interface FutureListener {
    void onSuccess(Object result);

    void handleFailure(Throwable error);
}
