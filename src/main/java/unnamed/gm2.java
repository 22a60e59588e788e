package unnamed;

/**
 * Takes the source value given to SharedStateHolder(u94, oe3, oe3, oe3).
 */
public final class gm2 {
    private gm2() {
    }

    /** A u94 holds no mutable state, so the given instance is kept as it is. */
    public static u94 k(u94 source) {
        return source;
    }
}
