/*
 * Represents an Optional that holds a value: get and orNull both return the stored reference, and
 * isPresent is always true.
 */
package unnamed;

public final class PresentOptional
extends Optional {
    private static final long serialVersionUID = 0L;
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orNull() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PresentOptional)) return false;
        // Only another PresentOptional can be equal, and the two stored references are then
        // compared with equals.
        return this.reference.equals(((PresentOptional)object).reference);
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        // Example: a reference of 5 is printed as Optional.of(5).
        return "Optional.of(" + String.valueOf(this.reference) + ")";
    }
}
