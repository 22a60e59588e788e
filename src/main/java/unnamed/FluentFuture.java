package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * A future that callbacks can be attached to.
 */
public final class FluentFuture {
    private final CompletableFuture<?> future;

    private FluentFuture(CompletableFuture<?> future) {
        this.future = future;
    }

    public static FluentFuture from(CompletableFuture<?> future) {
        return new FluentFuture(future);
    }

    /** Calls callback on executor once the future completes, with its value or its error. */
    public void addCallback(FutureCallback callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onError(error instanceof CompletionException && error.getCause() != null
                        ? error.getCause() : error);
            }
        }, executor);
    }
}
