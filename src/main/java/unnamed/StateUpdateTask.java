/*
 * Makes one updateLock call on the owner's settings, with the enabled and stayAwake values
 * captured at construction, from whichever thread first claims the shared flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Releases on the work thread unless the main-thread TimeoutTask sharing its flag already did.
 */
public final class StateUpdateTask implements Runnable {
    public final StateDispatcher owner;
    public final AtomicBoolean pending;
    public final boolean enabled;
    public final boolean stayAwake;

    public StateUpdateTask(StateDispatcher owner, AtomicBoolean pending, boolean enabled, boolean stayAwake) {
        this.owner = owner;
        this.pending = pending;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        // Only the caller that turns pending from true to false goes on; once the flag is false,
        // this task does nothing, so updateLock runs once per flag.
        if (this.pending.compareAndSet(true, false)) {
            this.owner.settings.updateLock(this.enabled, this.stayAwake);
        }
    }
}
