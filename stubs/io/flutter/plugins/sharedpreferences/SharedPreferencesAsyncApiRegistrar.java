// Stand-in for the shared_preferences plugin's async API: getBool and clear on real
// SharedPreferences.
package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.PreferencesBackend;

/** Reads and clears the file that the options name; neither call suspends, so the continuation is unused. */
public final class SharedPreferencesAsyncApiRegistrar {
    public final PreferencesBackend backend;

    public SharedPreferencesAsyncApiRegistrar(Context context) {
        this.backend = new PreferencesBackend(context);
    }

    /** The stored boolean, or null when the key is absent. */
    public Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        SharedPreferences preferences = backend.preferencesFor(options);
        return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
    }

    /** Removes the keys in allowList, or every key when allowList is null. */
    public Object clear(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation) {
        SharedPreferences preferences = backend.preferencesFor(options);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (allowList == null || allowList.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
