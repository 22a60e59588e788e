package unnamed;

/** A request to open a session on the billing service. */
public final class ConnectionRequest {
}
