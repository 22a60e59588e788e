package unnamed;

/**
 * An upload snapshot: the bytes sent so far ({@link #c}), the metadata once the server has
 * answered ({@link #d}, else null), and the upload itself ({@link #e}).
 */
public final class UploadSnapshot extends TaskSnapshot {
    public final long c;
    public final StorageMetadata d;
    public final UploadTask e;

    public UploadSnapshot(UploadTask task, long bytesUploaded, StorageMetadata metadata) {
        super(task);
        this.c = bytesUploaded;
        this.d = metadata;
        this.e = task;
    }
}
