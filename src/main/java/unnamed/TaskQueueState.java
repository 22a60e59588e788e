package unnamed;

/** The count of tasks a kind 28 holder has queued on its executor. */
public final class TaskQueueState {
    public int pending;

    public TaskQueueState(int pending) {
        this.pending = pending;
    }
}
