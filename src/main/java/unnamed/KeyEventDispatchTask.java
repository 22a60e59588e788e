/*
 * Runnable that reports key timing to a listener. When run, it passes false, the session's current
 * down time, the stored timestamp and the key event's own event time to onKeyTiming.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatchTask
implements Runnable {
    public final KeyTimingListener listener;
    public final KeyState session;
    public final long timestamp;
    public final KeyEvent event;
    public final byte kind;

    public KeyEventDispatchTask(KeyTimingListener listener, KeyState session, long timestamp, KeyEvent event, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.session = session;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind make the same onKeyTiming call. session.downTime is read
        // when run() executes, not when the task is built.
        switch (this.kind) {
            case 0: {
                this.listener.onKeyTiming(false, this.session.downTime, this.timestamp, this.event.getEventTime());
                return;
            }
        }
        this.listener.onKeyTiming(false, this.session.downTime, this.timestamp, this.event.getEventTime());
    }
}
