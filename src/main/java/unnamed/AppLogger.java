package unnamed;

/** Warnings of the purchases SDK, through LogHolder.logger. */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public void warn(String message, Throwable error) {
        LogHolder.logger.warn("[Purchases] - WARN", error == null ? message : message + " " + error);
    }
}
