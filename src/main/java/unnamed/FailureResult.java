package unnamed;

/** A request that failed. */
public final class FailureResult {
}
