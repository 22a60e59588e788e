package unnamed;

/** A connection that failed: a code (-1 when preparing failed) and the cause. */
public final class ConnectFailure implements ConnectResult {
    public final int code;
    public final Throwable cause;

    public ConnectFailure(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
