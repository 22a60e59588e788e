/*
 * On task cancellation, sends one event to the sink with taskState 4 and a canceled error map. It
 * then wakes threads waiting on the task's cancel lock and destroys the task.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;


public final class CancelListener implements OnCanceledListener {
    public final TaskEventStreamHandler handler;
    public final EventSinkHandle reply;

    public CancelListener(TaskEventStreamHandler handler, EventSinkHandle reply) {
        this.handler = handler;
        this.reply = reply;
    }

    @Override
    public final void onCanceled() {
        // Returning early means an already destroyed task sends no event and is not destroyed
        // again.
        if (handler.flutterTask.destroyed) {
            return;
        }
        final HashMap event = handler.taskEventMap(null, null);
        event.put("taskState", 4);
        final HashMap<String, String> error = new HashMap<String, String>();
        error.put("code", "canceled");
        error.put("message", "User cancelled the operation.");
        event.put("error", error);
        reply.success(event);
        final TaskHandle task = handler.flutterTask;
        synchronized (task.cancelLock) {
            task.cancelLock.notifyAll();
        }
        handler.flutterTask.destroy();
    }
}
