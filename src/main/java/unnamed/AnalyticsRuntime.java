package unnamed;

/** The analytics runtime seen from the client: its clock and error log. */
public final class AnalyticsRuntime {
    // the wall and elapsed clocks come straight from System and SystemClock; this only has to exist
    public final Object clock = new Object();

    public final RuntimeLog log = new RuntimeLog();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
