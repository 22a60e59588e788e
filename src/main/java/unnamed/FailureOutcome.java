package unnamed;

/**
 * A failed outcome carrying its error message (a).
 */
public final class FailureOutcome {
    public final Object a;

    public FailureOutcome(Object a) {
        this.a = a;
    }
}
