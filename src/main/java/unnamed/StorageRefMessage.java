package unnamed;

/**
 * The storage plugin's Pigeon Reference message: bucket, full path and name of a stored object.
 */
public final class StorageRefMessage {
    public final String bucket;
    public final String fullPath;
    public final String name;

    public StorageRefMessage(String bucket, String fullPath, String name) {
        this.bucket = bucket;
        this.fullPath = fullPath;
        this.name = name;
    }
}
