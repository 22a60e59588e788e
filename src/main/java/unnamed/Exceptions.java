package unnamed;

import java.util.NoSuchElementException;

/**
 * Throws the exceptions iterators share.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
