package unnamed;

/**
 * The storage plugin's Pigeon App message: which Firebase app, tenant and bucket a call uses.
 */
public final class StorageAppMessage {
    public final String appName;
    public final String tenantId;
    public final String bucket;

    public StorageAppMessage(String appName, String tenantId, String bucket) {
        this.appName = appName;
        this.tenantId = tenantId;
        this.bucket = bucket;
    }
}
