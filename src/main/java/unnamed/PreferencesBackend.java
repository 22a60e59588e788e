package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

/** The shared_preferences plugin's SharedPreferences backend: opens the file that the options name. */
public final class PreferencesBackend {
    public final Context context;

    public PreferencesBackend(Context context) {
        this.context = context;
    }

    public SharedPreferences preferencesFor(SharedPreferencesPigeonOptions options) {
        // Without a file name the app's default preferences file is used.
        String name = options == null || options.fileName == null ? context.getPackageName() + "_preferences" : options.fileName;
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
