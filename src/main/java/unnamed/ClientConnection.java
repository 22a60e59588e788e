package unnamed;

/**
 * A Play services client's connection that queued calls run against.
 */
public final class ClientConnection {
}
