package unnamed;

import android.content.SharedPreferences;

/** Holds the SharedPreferences file that a preference write goes to. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
