package unnamed;

/**
 * Where a storage instance sends its requests instead of the production host.
 */
public final class EmulatorSettings {
    public final String host;
    public final int port;

    public EmulatorSettings(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
