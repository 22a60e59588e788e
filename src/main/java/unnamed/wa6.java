package unnamed;

/**
 * Builds the primitive of an su6 key.
 */
public final class wa6 {
    private wa6() {
    }

    public static Object c(su6 key) {
        return new q37(key.keyBytes);
    }
}
