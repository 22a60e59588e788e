package unnamed;

/**
 * A download task; {@link #totalByteCount} is the size of the object being downloaded.
 */
public final class DownloadTask extends StorageTask {
    public long totalByteCount;

    public DownloadTask(StorageRef reference) {
        super(reference);
    }
}
