/*
 * Runs a one-shot read of the Firebase options from the app's resources and completes source with
 * the result. The outcome is either the options converted to PigeonFirebaseOptions or an
 * exception, and source is settled once per run. The caller must run it, typically on a worker
 * thread, and wait on source's task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseOptions;

/**
 * Reads the Firebase options from the app's string resources (kind 17) and completes source with
 * them; an app that ships none fails it.
 */
public final class OptionsFromResourceRunnable implements Runnable {
    public final Context context;
    public final TaskCompletionSource source;
    public final FlutterFirebaseCorePlugin plugin;
    public final byte kind;

    public OptionsFromResourceRunnable(Context context, TaskCompletionSource source, FlutterFirebaseCorePlugin plugin, byte kind) {
        this.context = context;
        this.source = source;
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A null here means the resources give no usable options, which the message ties to a
            // missing google_app_id.
            FirebaseOptions options = FirebaseOptions.fromResource(context);
            // Failing the task here keeps a null result from reaching listeners that expect
            // options.
            if (options == null) {
                source.setException(new IllegalStateException("The app's resources hold no Firebase options (google_app_id)."));
                return;
            }
            source.setResult(PigeonFirebaseOptions.fromOptions(options));
        } catch (Exception e) {
            // Any exception from the read or the conversion fails the task instead of escaping the
            // thread that runs this.
            source.setException(e);
        }
    }
}
