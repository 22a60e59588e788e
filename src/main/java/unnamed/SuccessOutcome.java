package unnamed;

/**
 * A successful outcome carrying its value (a).
 */
public final class SuccessOutcome {
    public final Object a;

    public SuccessOutcome(Object a) {
        this.a = a;
    }
}
