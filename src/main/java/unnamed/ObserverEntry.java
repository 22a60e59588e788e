package unnamed;

/**
 * An observer's registration with an ObservableValue: the lifecycle owner it is bound to.
 */
public final class ObserverEntry {
    public final LifecycleHost owner;

    public ObserverEntry(LifecycleHost owner) {
        this.owner = owner;
    }

    public boolean isAttachedTo(LifecycleHost owner) {
        return this.owner == owner;
    }
}
