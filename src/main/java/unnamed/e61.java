package unnamed;

/**
 * A lifecycle observer chosen by {@link #kind}. Kind 1 waits for the lifecycle to reach STARTED,
 * then stops observing and has the saved-state registry restore.
 */
public final class e61 {
    public final vw2 lifecycle;
    public final ct2 registry;
    public final byte kind;

    public e61(vw2 lifecycle, ct2 registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    public void onStateChanged(uw2 state) {
        if (kind == 1 && state.compareTo(uw2.STARTED) >= 0) {
            lifecycle.removeObserver(this);
            registry.e();
        }
    }
}
