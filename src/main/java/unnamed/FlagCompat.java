package unnamed;

/** Loads the measurement flags before they are read. */
public final class FlagCompat {
    private FlagCompat() {
    }

    public static void ensureLoaded() {
        FeatureFlags.values();
    }
}
