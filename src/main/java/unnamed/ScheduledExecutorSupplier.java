package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorSupplier implements InstanceProvider {

    public static final ScheduledExecutorSupplier INSTANCE = new ScheduledExecutorSupplier();

    /**
     * Every call creates a new single-thread scheduled executor, so callers sharing INSTANCE still
     * get separate executors.
     */
    @Override
    public final Object get() {
        Object initializer = ExecutorComponents.INITIALIZER;
        ThreadFactory threadFactory = ThreadFactories.BACKGROUND;
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(threadFactory);

        return executor instanceof DecoratedScheduledExecutor ? (DecoratedScheduledExecutor) executor : new DecoratedScheduledExecutor(executor);
    }
}
