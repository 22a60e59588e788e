package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;

/**
 * The Firebase core plugin: the application context its host calls work in, and the bridge from
 * their completion sources to the Pigeon reply.
 */
public final class FlutterFirebaseCorePlugin {
    public final Context context;

    public FlutterFirebaseCorePlugin(Context context) {
        this.context = context;
    }

    /** Answers reply with the source's result, or its failure, once the source completes. */
    public static void forwardResult(TaskCompletionSource source, ReplyCallback reply) {
        source.getTask().addOnCompleteListener(new CompletionForwarder(reply, (byte) 0));
    }

    /** The app as Dart sees it; no other plugin registers constants here, so they are empty. */
    public CoreInitializeResponse response(FirebaseApp app) {
        return new CoreInitializeResponse(app.name, PigeonFirebaseOptions.fromOptions(app.options), app.isDataCollectionDefaultEnabled(), new HashMap<>());
    }
}
