package unnamed;

/**
 * The measurement flag group of the test flags.
 */
public final class TestFlags {
    public static final FlagGroup group = new FlagGroup();

    private TestFlags() {
    }
}
