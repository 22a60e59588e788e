package unnamed;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public final class SdkChecks {
    private SdkChecks() {
    }

    /** True from Android 8.0 (API 26) on. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
