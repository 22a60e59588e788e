package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 19: releases the lock on the main thread when the work thread's StateUpdateTask has not
 * run in time, so a blocked work thread cannot keep the device awake.
 */
public final class TimeoutTask implements Runnable {
    public final StateDispatcher owner;
    public final AtomicBoolean pending;
    public final byte kind;

    public TimeoutTask(StateDispatcher owner, AtomicBoolean pending, byte kind) {
        this.owner = owner;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.pending.compareAndSet(true, false)) {
            this.owner.settings.updateLock(false, false);
        }
    }
}
