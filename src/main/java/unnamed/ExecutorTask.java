package unnamed;

import java.util.concurrent.Executor;

/** Hands a task to an executor when run (kind 22: a delayed retry moved onto the recorder's executor). */
public final class ExecutorTask implements Runnable {
    public final byte kind;
    private final Executor executor;
    private final Runnable task;

    public ExecutorTask(Executor executor, Runnable task, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        executor.execute(task);
    }
}
