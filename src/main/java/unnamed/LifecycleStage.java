package unnamed;

/** The creation stage of a lazily started scope. */
public enum LifecycleStage {
    PENDING,
    CREATING,
    CREATED
}
