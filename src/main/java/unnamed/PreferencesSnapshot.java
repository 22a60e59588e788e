/*
 * Pairs a SharedPreferences instance, which must be non-null, with a set of keys that is stored
 * unchecked and may be null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesSnapshot {
    public final SharedPreferences preferences;
    public final Set keys;

    public PreferencesSnapshot(SharedPreferences preferences, Set keys) {
        preferences.getClass();
        this.preferences = preferences;
        this.keys = keys;
    }
}
