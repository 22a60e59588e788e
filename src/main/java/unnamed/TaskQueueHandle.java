package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A queue that runs the handlers registered with it one message at a time, in order, on a thread of
 * its own.
 */
public final class TaskQueueHandle implements Executor {
    public final byte kind;
    private ExecutorService thread;

    public TaskQueueHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // The thread starts with the first message, and as a daemon it never keeps the process alive.
        if (thread == null) {
            thread = Executors.newSingleThreadExecutor(runnable -> {
                Thread daemon = new Thread(runnable, "TaskQueueHandle");
                daemon.setDaemon(true);
                return daemon;
            });
        }
        thread.execute(task);
    }
}
