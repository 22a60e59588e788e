/*
 * Executor that forwards each task to a delegate. When the delegate rejects a task with
 * RejectedExecutionException, the exception goes to the failure handler instead of reaching the
 * caller, and the task is not run here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final FailureHandler rejectionHandler;
    public FallbackExecutor(Executor delegate, FailureHandler rejectionHandler) {
        super();
        this.delegate = delegate;
        this.rejectionHandler = rejectionHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.rejectionHandler.onFailure(e);
        }
    }
}
