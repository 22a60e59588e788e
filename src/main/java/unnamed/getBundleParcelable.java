package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Bundle;

/** Typed bundle reads, available from API 33. */
@TargetApi(33)
public final class getBundleParcelable {
    public static Object readProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
