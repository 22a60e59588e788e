package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs camera callbacks on the thread of a handler.
 */
public final class CameraExecutor implements Executor {
    public final Handler handler;

    public CameraExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
