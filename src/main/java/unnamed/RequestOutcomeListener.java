package unnamed;

/** Told how a submitted request ended: with a success result or a failure. */
public interface RequestOutcomeListener {
    void dispatchEvent(SuccessResult result);

    void dispatchResult(FailureResult result);
}
