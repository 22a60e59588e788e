package unnamed;

/**
 * How long a dispatcher waits before running a request, in milliseconds (a).
 */
public final class DispatchDelay {
    public final long a;

    public DispatchDelay(long a) {
        this.a = a;
    }
}
