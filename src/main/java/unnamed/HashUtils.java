package unnamed;

/**
 * Steps of a field-by-field hash code.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to hash and multiplies by multiplier, ready for the next field. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
