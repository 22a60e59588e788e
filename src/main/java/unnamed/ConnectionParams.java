package unnamed;

/** What a billing connection is built with: the context and whether pending purchases are enabled. */
public final class ConnectionParams {
    public final Object context;
    public final boolean enabled;

    public ConnectionParams(Object context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
