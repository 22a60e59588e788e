package unnamed;

import java.util.NoSuchElementException;

/**
 * The argument and state assertions of the bundled media and collection code.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
