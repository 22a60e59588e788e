/*
 * Posts enable and state-update work to a handler on the looper passed in, and keeps a settings
 * store built from the application context. setEnabled dispatches only when the value changes
 * while active is true.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateDispatcher {
    public final SettingsStore settings;
    public final TaskHandler workHandler;
    public final TaskHandler mainHandler;
    public boolean active;
    public boolean enabled;

    public StateDispatcher(Context context, Looper mainLooper, HandlerFactory handlerFactory) {
        this.settings = new SettingsStore(context.getApplicationContext(), (byte) 25);
        this.workHandler = handlerFactory.createHandler(mainLooper, null);
        this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
    }

    public final void dispatchState(boolean enabled, boolean stayAwake) {
        TaskHandler taskHandler = this.workHandler;
        // When both flags are true the enable work is posted directly; in every other case a
        // TimeoutTask is also posted on the main looper 1000 ms later, sharing an AtomicBoolean
        // that starts true with the StateUpdateTask.
        if (enabled && stayAwake) {
            taskHandler.post(new EnableTask(this, enabled, stayAwake));
            return;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        TimeoutTask timeoutTask = new TimeoutTask(this, atomicBoolean, (byte) 19);
        this.mainHandler.handler.postDelayed(timeoutTask, 1000L);
        taskHandler.post(new StateUpdateTask(this, atomicBoolean, enabled, stayAwake));
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (this.active) {
                // The first flag is always true, so the new enabled value alone picks the path in
                // dispatchState: true posts EnableTask, false takes the timeout path.
                dispatchState(true, enabled);
            }
        }
    }
}
