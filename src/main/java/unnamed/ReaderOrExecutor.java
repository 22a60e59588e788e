package unnamed;

import android.media.ImageReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Wraps either a camera ImageReader or, for the purchases backend, the executor that runs
 * requests one after another.
 */
public final class ReaderOrExecutor {
    public final Object reader;
    public final Object executor;

    public ReaderOrExecutor(ImageReader reader) {
        this.reader = reader;
        this.executor = null;
    }

    public ReaderOrExecutor(ExecutorService executor) {
        this.reader = null;
        this.executor = executor;
    }

    /**
     * Runs call on the executor after the delay; a thrown exception reaches onError as a purchases
     * error.
     */
    public void enqueue(BackendCallback call, DispatchDelay delay) {
        Runnable task = () -> {
            try {
                call.onResponse(call.execute());
            } catch (Exception e) {
                call.onError(SharedHelpers.toPurchasesError(e));
            }
        };
        ExecutorService executor = (ExecutorService) this.executor;
        if (delay != null && delay.delayMillis > 0 && executor instanceof ScheduledExecutorService) {
            ((ScheduledExecutorService) executor).schedule(task, delay.delayMillis, TimeUnit.MILLISECONDS);
        } else {
            executor.execute(task);
        }
    }
}
