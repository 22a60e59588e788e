/*
 * Wraps a ScheduledExecutorService. The superclass receives it as the delegate for ordinary
 * executor calls, while the four scheduling methods call the same scheduler directly and return
 * its futures unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A SafeExecutorService over a scheduled executor; scheduling goes to that executor. */
public final class DecoratedScheduledExecutor extends SafeExecutorService implements ScheduledExecutorService {
    /**
     * The same object is passed to super, so one executor backs both the inherited calls and the
     * scheduling calls.
     */
    public final ScheduledExecutorService scheduler;

    public DecoratedScheduledExecutor(ScheduledExecutorService scheduler) {
        super(scheduler);
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // Scheduled commands go straight to the scheduler and skip whatever the
        // SafeExecutorService methods add.
        return scheduler.schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return scheduler.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The period and unit are passed through unchecked, so the scheduler's own argument rules
        // apply.
        return scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduler.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
