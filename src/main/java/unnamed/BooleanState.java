package unnamed;

/**
 * A StateValue that is a flag; DEFAULT is set.
 */
public final class BooleanState implements StateValue {
    public static final BooleanState DEFAULT = new BooleanState(Boolean.TRUE);

    public final Boolean value;

    public BooleanState(Boolean value) {
        this.value = value;
    }
}
