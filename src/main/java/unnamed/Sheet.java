package unnamed;

/** The sheet a paywall action shows, by its id. */
public final class Sheet {
    public final String value;

    public Sheet(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Sheet && value.equals(((Sheet) other).value);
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
