/*
 * Adapts an Android Handler to ScheduledExecutorService. execute posts a task directly. Both
 * schedule forms become a HandlerFuture posted at an absolute uptime, so the Handler's looper
 * thread runs it. AbstractExecutorService builds submit and invokeAll/invokeAny on execute, so
 * they post the same way. Repeating schedules and the shutdown calls throw, and a refused post
 * surfaces as RejectedExecutionException.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.FutureTask;

/**
 * A scheduled executor that runs every task on one Handler's thread (the main thread for
 * MiscUtils.getScheduler). It cannot be shut down, since the Handler's looper outlives it.
 */
public final class HandlerScheduledExecutorService extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler;

    public HandlerScheduledExecutorService(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Handler.post returns false when the looper is exiting and the task would never run.
        // Throwing tells the caller instead of leaving it waiting.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The Runnable is wrapped as a Callable that returns null, so both schedule forms share
        // one path.
        return schedule(java.util.concurrent.Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // postAtTime reads SystemClock.uptimeMillis, so the run time is taken on that clock:
        // uptime 10000 with a 2-second delay posts at 12000. The conversion truncates, so delays
        // under a millisecond become 0.
        long runAtMillis = SystemClock.uptimeMillis() + TimeUnit.MILLISECONDS.convert(delay, unit);
        HandlerFuture<V> future = new HandlerFuture<>(callable, runAtMillis);
        // The future itself is the posted Runnable, so FutureTask.run executes the callable and
        // stores its result or exception on the Handler's thread.
        if (!handler.postAtTime(future, runAtMillis)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return future;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduledExecutorService.class.getSimpleName() + " supports only one-shot tasks");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduledExecutorService.class.getSimpleName() + " supports only one-shot tasks");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException(HandlerScheduledExecutorService.class.getSimpleName() + " runs on a Looper; quit the Looper instead");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException(HandlerScheduledExecutorService.class.getSimpleName() + " runs on a Looper; quit the Looper instead");
    }

    @Override
    public boolean isShutdown() {
        // Reports false in every case, since shutdown always throws.
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduledExecutorService.class.getSimpleName() + " runs on a Looper; quit the Looper instead");
    }

    /** A task posted at an uptime; cancelling it also takes it off the Handler's queue. */
    private final class HandlerFuture<V> extends FutureTask<V> implements ScheduledFuture<V> {
        /**
         * Absolute uptime in milliseconds passed to postAtTime; getDelay measures the time left
         * against it.
         */
        private final long runAtMillis;

        HandlerFuture(Callable<V> callable, long runAtMillis) {
            super(callable);
            this.runAtMillis = runAtMillis;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // removeCallbacks runs only when the cancel succeeds, so a finished or
            // already-cancelled task does not touch the queue. Removing the entry drops the
            // Handler's reference to the future before its time comes.
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                handler.removeCallbacks(this);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Turns negative once the time has passed: checked at uptime 12500, a task posted for
            // 12000 gives -500 ms.
            return unit.convert(runAtMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // Orders futures by remaining delay in milliseconds, as the Delayed contract requires.
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
