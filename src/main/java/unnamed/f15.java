package unnamed;

/**
 * A storage transfer task: a controllable task over one reference, whose progress snapshots
 * ({@link e15}) point back at it.
 */
public class f15 extends ControllableTask {
    public final StorageRef reference;

    public f15(StorageRef reference) {
        this.reference = reference;
    }

    /** The reference the task transfers. */
    public StorageRef d() {
        return reference;
    }

    public boolean isSuccessful() {
        return currentState == SUCCESS;
    }
}
