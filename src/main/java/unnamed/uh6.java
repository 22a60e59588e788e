package unnamed;

/**
 * The measurement flag group of the test flags.
 */
public final class uh6 {
    public static final zc7 a = new zc7();

    private uh6() {
    }
}
