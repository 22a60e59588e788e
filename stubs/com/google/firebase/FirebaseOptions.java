// Stand-in for the Firebase SDK's app options (com.google.firebase.FirebaseOptions): the
// identifiers an app is configured with.
package com.google.firebase;

/**
 * The identifiers a Firebase app is configured with.
 */
public final class FirebaseOptions {
    public final String apiKey;
    public final String applicationId;
    public final String projectId;
    public final String storageBucket;

    public FirebaseOptions(String apiKey, String applicationId, String projectId, String storageBucket) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
    }
}
