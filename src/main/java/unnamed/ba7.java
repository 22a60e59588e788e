package unnamed;

/**
 * Argument and state assertions.
 */
public final class ba7 {
    private ba7() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
