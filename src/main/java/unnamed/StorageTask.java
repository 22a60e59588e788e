package unnamed;

/**
 * A storage transfer task: a controllable task over one reference, whose progress snapshots
 * ({@link TaskSnapshot}) point back at it.
 */
public class StorageTask extends ControllableTask {
    public final StorageRef reference;

    public StorageTask(StorageRef reference) {
        this.reference = reference;
    }

    /** The reference the task transfers. */
    public StorageRef getReference() {
        return reference;
    }

    public boolean isSuccessful() {
        return currentState == SUCCESS;
    }
}
