package unnamed;

/**
 * A download task; {@link #p} is the size of the object being downloaded.
 */
public final class DownloadTask extends StorageTask {
    public long p;

    public DownloadTask(StorageRef reference) {
        super(reference);
    }
}
