package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Loads the app's App Check debug secret from its preferences, generating and storing a random
 * one the first time, and completes the source with it (kind 0).
 */
public final class DebugSecretLoader implements Runnable {
    public final FirebaseApp app;
    public final TaskCompletionSource source;
    public final byte kind;

    public DebugSecretLoader(FirebaseApp app, TaskCompletionSource source, byte kind) {
        this.app = app;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = app.context.getSharedPreferences(
                "app_check_debug." + app.persistenceKey(), Context.MODE_PRIVATE);
        String secret = prefs.getString("debug_secret", null);
        if (secret == null) {
            secret = UUID.randomUUID().toString();
            prefs.edit().putString("debug_secret", secret).apply();
        }
        source.setResult(new CachedToken(secret, 0));
    }
}
