package unnamed;

/** The event that hands a request's failure to the result sink, with the request's token. */
public final class FailureDispatch {
    public final RequestToken token;
    public final FailureResult result;
    public final byte kind;

    public FailureDispatch(RequestToken token, FailureResult result, byte kind) {
        this.token = token;
        this.result = result;
        this.kind = kind;
    }
}
