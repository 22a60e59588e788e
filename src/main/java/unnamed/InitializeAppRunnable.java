package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

/**
 * Initializes a named Firebase app with the options Dart sent (kind 0) and completes source with
 * the app's response; a name already in use fails it.
 */
public final class InitializeAppRunnable implements Runnable {
    public final Context context;
    public final PigeonFirebaseOptions options;
    public final String name;
    public final TaskCompletionSource source;
    public final FlutterFirebaseCorePlugin plugin;
    public final byte kind;

    public InitializeAppRunnable(Context context, PigeonFirebaseOptions options, String name, TaskCompletionSource source, FlutterFirebaseCorePlugin plugin, byte kind) {
        this.context = context;
        this.options = options;
        this.name = name;
        this.source = source;
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(plugin.response(FirebaseApp.initializeApp(context, options.toOptions(), name)));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
