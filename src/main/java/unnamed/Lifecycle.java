package unnamed;

/**
 * A lifecycle that observers can follow; {@link LifecycleRegistry} keeps its state.
 */
public abstract class Lifecycle {
    /** Adds an observer, told of every later state change. */
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
