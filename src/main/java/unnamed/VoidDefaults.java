package unnamed;

/** The shared default value handed out when none is configured. */
public final class VoidDefaults {
    public static final VoidDefaults DEFAULT = new VoidDefaults();
}
