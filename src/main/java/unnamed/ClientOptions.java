package unnamed;

/**
 * The options a Play services client is built with; the clients here take none.
 */
public final class ClientOptions {
}
