package unnamed;

/** A feature (name) whose needed use case (detail) is missing from the session. */
public final class FeatureConflict {
    public final String name;
    public final String detail;

    public FeatureConflict(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return detail + " must be added for " + name;
    }
}
