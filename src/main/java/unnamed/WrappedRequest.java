package unnamed;

/** A request a RequestWrapper wraps. */
public interface WrappedRequest {
}
