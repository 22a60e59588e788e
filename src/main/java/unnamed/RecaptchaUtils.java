package unnamed;

import com.google.firebase.FirebaseApp;

/** Decides whether app verification can be skipped. */
public final class RecaptchaUtils {
    private RecaptchaUtils() {
    }

    // True for apps listed in RecaptchaConfig.skipVerification.
    public static boolean shouldSkipVerification(FirebaseApp app) {
        return RecaptchaConfig.INSTANCE.skipVerification.contains(app.name);
    }
}
