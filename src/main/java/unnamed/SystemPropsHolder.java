package unnamed;

/**
 * Read before a system property is parsed, so that this class is loaded first; nothing else
 * reads the value.
 */
public final class SystemPropsHolder {
    public static int marker;

    private SystemPropsHolder() {
    }
}
