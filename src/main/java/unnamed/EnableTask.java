/*
 * Captures the enabled and stay-awake flags at construction and passes them unchanged to the
 * owner's settings when run, so the values applied are those given when the task was made.
 */
package unnamed;

/**
 * Applies a lock state on the StateDispatcher's work thread.
 */
public final class EnableTask implements Runnable {
    public final StateDispatcher owner;
    public final boolean enabled;
    public final boolean stayAwake;

    public EnableTask(StateDispatcher owner, boolean enabled, boolean stayAwake) {
        this.owner = owner;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        this.owner.settings.updateLock(this.enabled, this.stayAwake);
    }
}
