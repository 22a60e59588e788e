/*
 * Supplies a new single-thread scheduled executor on each get, built on the background thread
 * factory, through the shared INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorSupplier implements InstanceProvider {

    public static final ScheduledExecutorSupplier INSTANCE = new ScheduledExecutorSupplier();

    @Override
    public final Object get() {
        Object initializer = ExecutorComponents.INITIALIZER;
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(ThreadFactories.BACKGROUND);

        // Wraps the executor in DecoratedScheduledExecutor unless it already is one, so it is
        // never wrapped twice.
        return executor instanceof DecoratedScheduledExecutor ? executor : new DecoratedScheduledExecutor(executor);
    }
}
