package unnamed;

/**
 * A download snapshot: the bytes received so far ({@link #bytesDownloaded}) of download {@link #downloadTask}.
 */
public final class DownloadSnapshot extends TaskSnapshot {
    public final long bytesDownloaded;
    public final DownloadTask downloadTask;

    public DownloadSnapshot(DownloadTask task, long bytesDownloaded) {
        super(task);
        this.bytesDownloaded = bytesDownloaded;
        this.downloadTask = task;
    }
}
