package unnamed;

/** A task's two-part result, with the response metadata. */
public final class TaskResultValue {
    public final Object first;

    public final Object second;

    public final ResponseMetadata metadata;

    public TaskResultValue(Object first, Object second, ResponseMetadata metadata) {
        this.first = first;
        this.second = second;
        this.metadata = metadata;
    }
}
