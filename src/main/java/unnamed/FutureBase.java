package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future that completes once, from outside: by set, by an error, or by cancel. */
public class FutureBase extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return handleError(error);
    }

    public boolean handleError(Throwable error) {
        return completeExceptionally(error);
    }
}
