/*
 * A ThreadPoolExecutor usable in try-with-resources: close shuts the pool down and blocks until
 * its tasks have finished. A pool that has already terminated is left alone.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AwaitingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool() &&
                !isTerminated()) {
            shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits in one-day slices until termination. The first interrupt triggers
                    // shutdownNow, later ones are absorbed, and waiting goes on either way.
                    terminated = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt status swallowed while waiting, so callers can still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public AwaitingThreadPoolExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
