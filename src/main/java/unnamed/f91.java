package unnamed;

/**
 * How long a dispatcher waits before running a request, in milliseconds (a).
 */
public final class f91 {
    public final long a;

    public f91(long a) {
        this.a = a;
    }
}
