package unnamed;

/**
 * A download snapshot: the bytes received so far ({@link #c}) of download {@link #d}.
 */
public final class DownloadSnapshot extends TaskSnapshot {
    public final long c;
    public final DownloadTask d;

    public DownloadSnapshot(DownloadTask task, long bytesDownloaded) {
        super(task);
        this.c = bytesDownloaded;
        this.d = task;
    }
}
