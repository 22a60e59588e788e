package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashSet;
import java.util.Set;

/** App-wide reCAPTCHA state: the cached result of the last flow and the app it runs for. */
public final class RecaptchaConfig {
    public static final RecaptchaConfig INSTANCE = new RecaptchaConfig();

    public final CacheEntry cachedResult = new CacheEntry();
    public final Set<String> skipVerification = new HashSet<>();
    public Context context;
    public FirebaseAuth auth;

    // Remembers which app and context the running flow belongs to.
    public static void register(Context context, FirebaseAuth auth) {
        INSTANCE.context = context;
        INSTANCE.auth = auth;
    }
}
