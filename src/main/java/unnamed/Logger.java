package unnamed;

/**
 * Where the purchases code writes its log lines. The tag is the level prefix the caller built,
 * such as "[Purchases] - DEBUG"; log writes at the verbose level.
 */
public interface Logger {
    void log(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String message, Throwable throwable);
}
