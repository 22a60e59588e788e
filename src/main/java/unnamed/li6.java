package unnamed;

/**
 * The measurement flag group of the numbered boolean flags.
 */
public final class li6 {
    public static final zc7 a = new zc7();
}
