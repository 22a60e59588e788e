package unnamed;

/**
 * Told how a recording's encodings ended: successfully, or with an error.
 */
public interface CompletionCallback {
    void onSuccess(Object result);

    void onRecordingError(Throwable error);
}
