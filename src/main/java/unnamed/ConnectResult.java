package unnamed;

/** The outcome of connecting a session. */
public interface ConnectResult {
}
