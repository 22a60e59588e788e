/*
 * Future subclass whose error handler never returns.
 */
package unnamed;

public final class FailingExceptionHandler extends FutureBase {
    @Override
    public final boolean handleError(Throwable error) {
        // Every call throws a NullPointerException through throw null.
        throw null;
    }
}
