package unnamed;

/**
 * A request for a surface that a StatusListener is told of.
 */
public final class SurfaceRequest {
}
