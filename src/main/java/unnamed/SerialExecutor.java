/*
 * Queues tasks and, while any are waiting, keeps a single drain job on the delegate that runs them
 * in order.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in submission order, on a delegate executor. */
public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(task);
        if (!running) {
            // The flag is set before the hand-off, so later execute calls only enqueue and never
            // start a second drain.
            running = true;
            delegate.execute(this::drain);
        }
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // Tasks run outside the lock, so they can submit more work without blocking. The flag
            // is cleared only under the lock once the queue is empty, so a task added after that
            // starts a new drain.
            next.run();
        }
    }
}
