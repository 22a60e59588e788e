package unnamed;

/** Receives an activity result (an ActivityOutcome). */
public interface ActivityOutcomeListener {
    void handleExternalOfferResult(Object result);
}
