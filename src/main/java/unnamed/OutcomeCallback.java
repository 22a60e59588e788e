package unnamed;

/** Gets an activity's result (an {@link ActivityOutcome}). */
public interface OutcomeCallback {
    void onActivityResult(Object result);
}
