package unnamed;

import android.net.Uri;

/**
 * A path in a storage bucket, as the uri gs://bucket/path.
 */
public final class StorageRef {
    public final StorageInstance storage;
    public final Uri uri;

    public StorageRef(StorageInstance storage, Uri uri) {
        this.storage = storage;
        this.uri = uri;
    }

    public String getBucket() {
        return uri.getAuthority();
    }

    /** The full path with a leading slash; the bucket root is "/". */
    public String getPath() {
        String path = uri.getPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    /** The last segment of the path; empty at the bucket root. */
    public String getName() {
        String path = getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
