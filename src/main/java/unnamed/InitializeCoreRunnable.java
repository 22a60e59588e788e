/*
 * Collects the plugin's response for each FirebaseApp returned for the context and completes
 * source with that list, or with the exception that stopped it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Initializes the core plugin (kind 25): completes source with the response of every app
 * registered so far.
 */
public final class InitializeCoreRunnable implements Runnable {
    public final Context context;
    public final FlutterFirebaseCorePlugin plugin;
    public final TaskCompletionSource source;
    public final byte kind;

    public InitializeCoreRunnable(Context context, FlutterFirebaseCorePlugin plugin, TaskCompletionSource source, byte kind) {
        this.context = context;
        this.plugin = plugin;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // When no app is registered, source still completes successfully with an empty list.
            List<CoreInitializeResponse> apps = new ArrayList<>();
            for (FirebaseApp app : FirebaseApp.getApps(context)) {
                apps.add(plugin.response(app));
            }
            source.setResult(apps);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
