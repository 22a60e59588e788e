/*
 * Final RequestWrapper subclass that only hands the wrapped request to its superclass constructor.
 */
package unnamed;

public final class DelegatingRequestWrapper extends RequestWrapper {
    public DelegatingRequestWrapper(WrappedRequest request) {
        super(request);
    }
}
