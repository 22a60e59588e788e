package unnamed;

import android.app.ActivityOptions;

/** ActivityOptions settings for a custom tab from API 36. */
public final class OptionsApi36 {
    // The API 36 background-interaction option is not in the API level this is built against, so
    // there is nothing to set here.
    public static void setBackgroundInteraction(ActivityOptions options, boolean enabled) {
    }
}
