package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * A future that callbacks can be attached to.
 */
public final class fn6 {
    private final CompletableFuture<?> future;

    private fn6(CompletableFuture<?> future) {
        this.future = future;
    }

    public static fn6 y(CompletableFuture<?> future) {
        return new fn6(future);
    }

    /** Calls callback on executor once the future completes, with its value or its error. */
    public void b(FutureCallback callback, Executor executor) {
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
