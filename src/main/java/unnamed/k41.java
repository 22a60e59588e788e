package unnamed;

import java.util.logging.Logger;

/**
 * Tink's warning log.
 */
public final class k41 {
    private static final Logger LOGGER = Logger.getLogger("tink");

    private k41() {
    }

    public static void f(String message) {
        LOGGER.warning(message);
    }
}
