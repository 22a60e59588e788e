package unnamed;

/** The shared default value handed out when none is configured. */
public final class ContextDefaults {
    public static final ContextDefaults DEFAULT = new ContextDefaults();
}
