/*
 * Reads the profile picture Uri from a bundle through the class-typed getParcelable overload of
 * API 33; an absent key gives null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/** Typed bundle reads, available from API 33. */
@TargetApi(Build.VERSION_CODES.TIRAMISU)
public final class BundleApi33 {
    public static Object readProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
