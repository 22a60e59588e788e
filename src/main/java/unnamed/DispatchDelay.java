package unnamed;

/**
 * How long a dispatcher waits before running a request, in milliseconds.
 */
public final class DispatchDelay {
    public final long delayMillis;

    public DispatchDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
