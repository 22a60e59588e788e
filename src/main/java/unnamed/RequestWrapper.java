package unnamed;

/** Base of the wrappers around a request. */
public abstract class RequestWrapper {
    public final WrappedRequest request;

    public RequestWrapper(WrappedRequest request) {
        this.request = request;
    }
}
