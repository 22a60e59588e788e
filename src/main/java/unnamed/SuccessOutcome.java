package unnamed;

/**
 * A successful outcome carrying its value.
 */
public final class SuccessOutcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
