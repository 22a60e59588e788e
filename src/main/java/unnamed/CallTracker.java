package unnamed;

/**
 * Tracks the calls a Play services client has in flight, so they can be failed together.
 */
public final class CallTracker {
}
