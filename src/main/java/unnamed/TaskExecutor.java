package unnamed;

import java.util.concurrent.Executor;

/** Executor for task callbacks; kind 1 runs each command at once on the calling thread. */
public final class TaskExecutor implements Executor {
    public final byte kind;

    public TaskExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
