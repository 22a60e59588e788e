package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityOptions;

/** ActivityOptions settings for a custom tab from API 34. */
@TargetApi(34)
public final class OptionsApi34 {
    /** The launching app's identity is not shared with the browser. */
    public static void apply(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
