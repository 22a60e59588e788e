// Stand-in for the Firebase SDK's app options (com.google.firebase.FirebaseOptions): the
// identifiers an app is configured with.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

/**
 * The identifiers a Firebase app is configured with.
 */
public final class FirebaseOptions {
    public final String apiKey;
    public final String applicationId;
    public final String gcmSenderId;
    public final String projectId;
    public final String storageBucket;
    public final String databaseUrl;
    public final String gaTrackingId;

    public FirebaseOptions(String apiKey, String applicationId, String gcmSenderId, String projectId,
            String storageBucket, String databaseUrl, String gaTrackingId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
    }

    /** The options in the app's string resources, or null when it ships no google_app_id. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null) {
            return null;
        }
        return new FirebaseOptions(string(context, "google_api_key"), appId, string(context, "gcm_defaultSenderId"),
                string(context, "project_id"), string(context, "google_storage_bucket"),
                string(context, "firebase_database_url"), string(context, "ga_trackingId"));
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
