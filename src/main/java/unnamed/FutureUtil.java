package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Future helpers over CompletableFuture. */
public final class FutureUtil {
    private FutureUtil() {
    }

    // Calls back on executor once the future completes.
    public static void addCallback(CompletableFuture<?> future, FutureCallback callback, Executor executor) {
        future.whenCompleteAsync((Object value, Throwable error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onError(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        }, executor);
    }

    // A view of future whose cancellation leaves future itself running.
    public static CompletableFuture<?> shielded(CompletableFuture<?> future) {
        return future.copy();
    }
}
