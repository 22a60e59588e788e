package unnamed;

/** The event that hands a request's success to the result sink, with the request's token. */
public final class SuccessDispatch {
    public final RequestToken token;
    public final SuccessResult result;
    public final byte kind;

    public SuccessDispatch(RequestToken token, SuccessResult result, byte kind) {
        this.token = token;
        this.result = result;
        this.kind = kind;
    }
}
