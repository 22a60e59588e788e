package unnamed;

/** Told when an operation completes. */
public interface CompletionListener {
    void onCompleted(OperationResult result);
}
