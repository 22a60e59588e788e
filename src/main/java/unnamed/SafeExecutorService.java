package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * An {@link ExecutorService} that forwards to a delegate and implements {@link #close()} to shut
 * the delegate down and wait until it has terminated.
 *
 * <p>{@link #close()} is designed to allow use in <i>try-with-resources</i> statements. It may
 * block for a long time while tasks wind down in {@link #awaitTermination(long, TimeUnit)}.
 */
public class SafeExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public SafeExecutorService(ExecutorService delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    /**
     * The cast holds because both newTaskFor overrides return a TrackedFutureTask.
     */
    public final TrackedFuture submitTask(CallableTask task) {
        return (TrackedFuture) super.submit(task);
    }

    @Override
    public final boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        // The common pool is never shut down.
        if (this.delegate == ForkJoinPool.commonPool()) {
            return;
        }

        // After the first interrupt, later interrupts are ignored and waiting goes on. Tasks that
        // ignore interruption can therefore keep close blocked indefinitely.
        if (isTerminated()) {
            return;
        }

        shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                // Waits in one-day steps until the delegate has terminated.
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ignored) {
                // The first interrupt cancels the running tasks; waiting goes on afterwards.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }

        // Restore the interrupt status swallowed while waiting.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    /**
     * Both factories wrap the work in a TrackedFutureTask. The casts in every submit overload rely
     * on that, so a different task type here breaks all of them.
     */
    @Override
    public final RunnableFuture newTaskFor(final Runnable runnable, final Object value) {
        return new TrackedFutureTask(Executors.callable(runnable, value));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(final Runnable runnable) {
        return (TrackedFuture)super.submit(runnable);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The result looks like this class's default string followed by the delegate in brackets.
        sb.append(super.toString());
        sb.append("[");
        sb.append(this.delegate);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final Future submit(final Runnable runnable, final Object result) {
        return (TrackedFuture)super.submit(runnable, result);
    }

    @Override
    public final Future submit(final Callable callable) {
        return (TrackedFuture)super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(final Callable callable) {
        return new TrackedFutureTask(callable);
    }
}
