package unnamed;

/**
 * Writes a debug message under the tag built from a prefix and a level.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void logWithPrefix(LogLevel level, StringBuilder prefix, Logger logger, String message) {
        logger.debug(LevelNames.appendName(level, prefix), message);
    }
}
