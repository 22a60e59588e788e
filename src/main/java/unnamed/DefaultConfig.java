package unnamed;

/** The shared default configuration, created once. */
public final class DefaultConfig {
    public static final DefaultConfig shared = new DefaultConfig();

    private DefaultConfig() {
    }
}
