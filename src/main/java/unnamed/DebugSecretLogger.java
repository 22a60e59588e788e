package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs the loaded App Check debug secret (kind 6), with the console page where it must be allowed.
 */
public final class DebugSecretLogger implements OnSuccessListener<Object> {
    public final AppCheckProvider provider;
    public final byte kind;

    public DebugSecretLogger(AppCheckProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        String secret = ((CachedToken) result).value;
        String link = provider.getConsoleLink();
        String where = link != null ? link : "the Firebase Console for your project";
        Log.d("FirebaseAppCheck", "Enter this debug secret into the allow list in " + where + ": " + secret);
    }
}
