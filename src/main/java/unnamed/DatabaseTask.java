package unnamed;

/** A unit of database work posted to a {@link WorkerPool}. */
public final class DatabaseTask {
    public final Runnable runnable;

    public DatabaseTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
