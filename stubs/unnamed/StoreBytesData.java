// Stand-in for Play services Block Store internals (client call StoreBytesData), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the bytes stored in Block Store: the key, whether they go into the cloud
 * backup and the bytes.
 */
public final class StoreBytesData {
    public final String key;
    public final boolean shouldBackupToCloud;
    public final byte[] bytes;

    public StoreBytesData(String key, boolean shouldBackupToCloud, byte[] bytes) {
        this.key = key;
        this.shouldBackupToCloud = shouldBackupToCloud;
        this.bytes = bytes;
    }
}
