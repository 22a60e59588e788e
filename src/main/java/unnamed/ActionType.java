package unnamed;

/** What a paywall button action does, by its serial name. */
public final class ActionType {
    public final String value;

    public ActionType(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionType && value.equals(((ActionType) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
