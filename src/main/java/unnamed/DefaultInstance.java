package unnamed;

/**
 * One shared instance; the class itself holds no per-instance state.
 */
public final class DefaultInstance implements lp5 {
    public static final DefaultInstance instance = new DefaultInstance();
}
