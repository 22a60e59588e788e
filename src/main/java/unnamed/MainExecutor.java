package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs tasks on a handler's thread (the main thread for font callbacks).
 */
public final class MainExecutor implements Executor {
    public final Handler handler;

    public MainExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
