package unnamed;

/**
 * An upload task; {@link #totalByteCount} is the size of the data being uploaded.
 */
public final class UploadTask extends StorageTask {
    public long totalByteCount;

    public UploadTask(StorageRef reference) {
        super(reference);
    }
}
