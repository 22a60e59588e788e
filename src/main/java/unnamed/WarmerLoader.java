package unnamed;

/** Loads the paywall asset warmer, which exists only when the paywalls UI module is present. */
public final class WarmerLoader {
    /** Null: this app has no paywalls UI module. */
    public Object loadWarmer() {
        return null;
    }
}
