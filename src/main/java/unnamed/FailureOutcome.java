package unnamed;

/**
 * A failed outcome carrying its error message.
 */
public final class FailureOutcome {
    public final Object error;

    public FailureOutcome(Object error) {
        this.error = error;
    }
}
