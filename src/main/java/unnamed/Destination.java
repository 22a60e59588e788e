package unnamed;

/** Where a paywall navigation action leads, by its serial name. */
public final class Destination {
    public final String value;

    public Destination(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Destination && value.equals(((Destination) other).value);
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
