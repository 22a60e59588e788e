package unnamed;

/**
 * A snapshot of a storage transfer's progress; {@link #task} is the task it was taken of.
 */
public abstract class TaskSnapshot {
    public final StorageTask task;

    protected TaskSnapshot(StorageTask task) {
        this.task = task;
    }
}
