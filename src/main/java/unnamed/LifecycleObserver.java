package unnamed;

/**
 * A lifecycle observer chosen by {@link #kind}. Kind 1 waits for the lifecycle to reach STARTED,
 * then stops observing and has the saved-state registry restore.
 */
public final class LifecycleObserver {
    public final Lifecycle lifecycle;
    public final SavedStateRegistry registry;
    public final byte kind;

    public LifecycleObserver(Lifecycle lifecycle, SavedStateRegistry registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    public void onStateChanged(LifecycleState state) {
        if (kind == 1 && state.compareTo(LifecycleState.STARTED) >= 0) {
            lifecycle.removeObserver(this);
            registry.markRestorePending();
        }
    }
}
