/*
 * Keeps one lazily created facade per process, whose core holds the crash reporter's state.
 */
package unnamed;

/**
 * The process-wide crash reporter, created on first use.
 */
public final class CrashReporterFacade {
    private static CrashReporterFacade instance;

    public final CrashReporterCore core = new CrashReporterCore();

    private CrashReporterFacade() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; later calls return the
     * same object.
     */
    public static synchronized CrashReporterFacade getInstance() {
        if (instance == null) {
            instance = new CrashReporterFacade();
        }
        return instance;
    }
}
