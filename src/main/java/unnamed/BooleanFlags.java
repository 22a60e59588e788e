package unnamed;

/**
 * The measurement flag group of the numbered boolean flags.
 */
public final class BooleanFlags {
    public static final FlagGroup group = new FlagGroup();
}
