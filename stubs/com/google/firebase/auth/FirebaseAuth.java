// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), a sign-in service: one
// instance per app holding its settings; sign-in calls fail, as there is no auth server here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.concurrent.Executor;

import unnamed.AuthApiClient;
import unnamed.AuthSettings;

/** The auth entry point of one Firebase app. Field names follow the callers. */
public final class FirebaseAuth {
    private static final HashMap<String, FirebaseAuth> INSTANCES = new HashMap<>();

    // The app.
    public final FirebaseApp a;
    // Verification settings.
    public final AuthSettings g = new AuthSettings();
    // The backend client.
    public final AuthApiClient e = new AuthApiClient();
    // Runs continuations.
    public final Executor y = Runnable::run;
    // The custom auth domain.
    public String A;
    private String tenantId;

    private FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.name);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.name, auth);
        }
        return auth;
    }

    // The tenant id, null when none is set.
    public String c() {
        return tenantId;
    }

    // Fetches the reCAPTCHA config; there is none to fetch here.
    public Task d() {
        return Tasks.forResult(null);
    }

    // Signs in with a custom token.
    public Task u(Object credential, String token) {
        return Tasks.forException(new IllegalStateException("No auth server"));
    }
}
