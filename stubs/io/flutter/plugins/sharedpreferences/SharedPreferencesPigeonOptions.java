// Stand-in for the shared_preferences plugin's Pigeon options: which file, and whether DataStore
// is asked for.
package io.flutter.plugins.sharedpreferences;

public final class SharedPreferencesPigeonOptions {
    public final String fileName;
    public final boolean useDataStore;

    public SharedPreferencesPigeonOptions(String fileName, boolean useDataStore) {
        this.fileName = fileName;
        this.useDataStore = useDataStore;
    }
}
