package unnamed;

import android.content.Context;

/** The application context the SDK runs in; the app's start sets it. */
public final class SdkContext {
    public static Context applicationContext;

    private SdkContext() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
