/*
 * Holds a Handler and posts runnables to it, returning Handler.post's result, which is false when
 * queueing fails.
 */
package unnamed;

import android.os.Handler;

/**
 * Wraps the Handler a HandlerFactory created.
 */
public final class TaskHandler {
    public final Handler handler;

    public TaskHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return this.handler.post(task);
    }
}
