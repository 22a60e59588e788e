package unnamed;

/**
 * The lowest level of purchases log messages that are written.
 */
public final class LogConfig {
    private LogConfig() {
    }

    public static volatile LogLevel level = LogLevel.INFO;
}
