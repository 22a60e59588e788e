package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/** Measurement helpers for deferred deep links and their campaign parameters. */
public final class MeasurementUtils {
    public String deepLink;

    public double deepLinkTimestamp;

    public static boolean isSupportedId(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** A link is valid when it parses to a URI with a scheme. */
    public boolean isValidDeepLink(String link) {
        return !TextUtils.isEmpty(link) && Uri.parse(link).getScheme() != null;
    }

    /** Copies the utm_* query parameters of uri into params; gclid too when withClickId is set. */
    public void addCampaignParams(Bundle params, Uri uri, boolean withClickId) {
        if (uri.isOpaque()) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (name.startsWith("utm_") || (withClickId && name.equals("gclid"))) {
                params.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public void storeDeepLink(String link, double timestamp) {
        this.deepLink = link;
        this.deepLinkTimestamp = timestamp;
    }
}
