package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factories of the shared executors. */
public final class ThreadFactories {
    private static final AtomicInteger COUNT = new AtomicInteger();

    /** Daemon threads at lowest priority, numbered in creation order. */
    public static final ThreadFactory BACKGROUND = runnable -> {
        Thread thread = new Thread(runnable, "Background Thread #" + COUNT.getAndIncrement());
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    };

    private ThreadFactories() {
    }
}
