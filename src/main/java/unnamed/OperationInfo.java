package unnamed;

/** Base of the effects a fragment operation runs; holds the operation. */
public abstract class OperationInfo {
    public final FragmentOperation operation;

    public OperationInfo(FragmentOperation operation) {
        this.operation = operation;
    }
}
