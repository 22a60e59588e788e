package unnamed;

/**
 * A snapshot of a storage transfer's progress; {@link #b} is the task it was taken of.
 */
public abstract class TaskSnapshot {
    public final StorageTask b;

    protected TaskSnapshot(StorageTask task) {
        this.b = task;
    }
}
