/*
 * Sends warnings to the java.util.logging logger named tink, whose handlers decide where they
 * appear.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Tink's warning log.
 */
public final class TinkLogger {
    private static final Logger LOGGER = Logger.getLogger("tink");

    private TinkLogger() {
    }

    public static void warn(String message) {
        LOGGER.warning(message);
    }
}
