package unnamed;

/**
 * An upload task; {@link #n} is the size of the data being uploaded.
 */
public final class UploadTask extends StorageTask {
    public long n;

    public UploadTask(StorageRef reference) {
        super(reference);
    }
}
