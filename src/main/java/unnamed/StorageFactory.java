/*
 * Lazy supplier of storage objects keyed by kind. It returns a ContextHolder, private shared
 * preferences for diagnostics or ETags, data-store files for session data and session configs, or
 * the default shared preferences. Each invoke repeats the lookup from the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StorageFactory implements Function0 {
    public final Context context;
    public final byte kind;

    public StorageFactory(Context context, final byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Context context = this.context;
        // Kinds outside 0 to 4 fall to the default shared preferences.
        switch (this.kind) {
            default: {
                return PreferenceManager.getDefaultSharedPreferences(context);
            }
            case 4: {
                // Kinds 3 and 4 differ only in the relative path; the file must pass the not-null
                // check before it is returned.
                final File file = DataStoreFiles.fileFor(context, "firebaseSessions/sessionDataStore.data");
                Checks.checkNotNull(file);
                return file;
            }
            case 3: {
                final File configsFile = DataStoreFiles.fileFor(context, "firebaseSessions/sessionConfigsDataStore.data");
                Checks.checkNotNull(configsFile);
                return configsFile;
            }
            case 2: {
                // The legacy ETag file is deleted before the v2 file is opened; any exception is
                // logged and the v2 preferences are returned anyway.
                try {
                    context.deleteSharedPreferences(context.getPackageName() + "_preferences_etags");
                }
                catch (Exception ex) {
                    LogHolder.logger.error("Failed to delete the legacy ETag preferences file.", ex);
                }
                final SharedPreferences etagPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences_etags_v2", Context.MODE_PRIVATE);
                etagPreferences.getClass();
                return etagPreferences;
            }
            case 1: {
                // The file name embeds the package name, so each package gets its own diagnostics
                // file.
                final SharedPreferences diagnosticsPreferences = context.getSharedPreferences("com_revenuecat_purchases_" + context.getPackageName() + "_preferences_diagnostics", Context.MODE_PRIVATE);
                diagnosticsPreferences.getClass();
                return diagnosticsPreferences;
            }
            case 0: {
                return new ContextHolder(context);
            }
        }
    }
}
