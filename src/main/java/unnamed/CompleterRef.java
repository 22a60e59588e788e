/*
 * Wraps a future so it can be failed with an error, returning what setException reports.
 */
package unnamed;

/** The future a FutureCompleter completes. */
public final class CompleterRef {
    public final FutureBase future;

    public CompleterRef(FutureBase future) {
        this.future = future;
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
