package unnamed;

/**
 * The instance manager's periodic cleanup: drops entries whose objects were collected, then
 * schedules itself again.
 */
public final class CleanupRunnable implements Runnable {
    public final ProxyInstanceManager manager;

    public CleanupRunnable(ProxyInstanceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.releaseCollectedInstances();
        manager.scheduleCleanup();
    }
}
