package unnamed;

import java.util.Locale;

/**
 * The keys of the messaging DataStore; each stores under its lower-case name.
 */
public enum DataStoreKey {
    FCM_TOKENS;

    public String keyName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
