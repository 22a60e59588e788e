package unnamed;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

/**
 * One bucket of one Firebase app, with the retry limits and emulator its tasks use.
 */
public final class StorageInstance {
    public final FirebaseApp app;
    public final String bucket;
    public long maxOperationRetryMillis = 120000;
    public long maxUploadRetryMillis = 600000;
    public long maxDownloadRetryMillis = 600000;
    public EmulatorSettings emulator;
    private final TokenProvider appCheckProvider;

    public StorageInstance(FirebaseApp app, String bucket, TokenProvider appCheckProvider) {
        this.app = app;
        this.bucket = bucket;
        this.appCheckProvider = appCheckProvider;
    }

    /** Repeated and trailing slashes in path are dropped: "a//b/" is "/a/b". */
    public StorageRef getReference(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normalized.append('/').append(segment);
            }
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(bucket).path(normalized.toString()).build();
        return new StorageRef(this, uri);
    }

    /** No sign-in component is part of this app. */
    public AuthProvider getAuthProvider() {
        return null;
    }

    public TokenProvider getAppCheckProvider() {
        return appCheckProvider;
    }
}
