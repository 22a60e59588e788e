package unnamed;

/**
 * A crash reporter task run on the core's worker; kind 1 records an on-demand fatal event.
 */
public final class CoreTask implements Runnable {
    public final CrashReporterCore core;
    public final Throwable error;
    public final byte kind;

    public CoreTask(CrashReporterCore core, Throwable error, byte kind) {
        this.core = core;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                core.fatalEvents.add(error);
                core.onDemandCounter.recordedCount.incrementAndGet();
                break;
            default:
                break;
        }
    }
}
