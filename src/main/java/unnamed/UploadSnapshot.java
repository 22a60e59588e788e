package unnamed;

/**
 * An upload snapshot: the bytes sent so far ({@link #bytesUploaded}), the metadata once the server has
 * answered ({@link #metadata}, else null), and the upload itself ({@link #uploadTask}).
 */
public final class UploadSnapshot extends TaskSnapshot {
    public final long bytesUploaded;
    public final StorageMetadata metadata;
    public final UploadTask uploadTask;

    public UploadSnapshot(UploadTask task, long bytesUploaded, StorageMetadata metadata) {
        super(task);
        this.bytesUploaded = bytesUploaded;
        this.metadata = metadata;
        this.uploadTask = task;
    }
}
