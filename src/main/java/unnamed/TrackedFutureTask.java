package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The task SafeExecutorService runs; it is its own future. */
public final class TrackedFutureTask extends FutureTask implements TrackedFuture {
    public TrackedFutureTask(Callable callable) {
        super(callable);
    }
}
