package unnamed;

/**
 * Severity of a purchases log message, from the most verbose to the most severe; a message is
 * written when its level is at least {@link LogConfig#level}.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
