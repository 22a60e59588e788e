package unnamed;

/**
 * A download snapshot: the bytes received so far ({@link #c}) of download {@link #d}.
 */
public final class nr1 extends TaskSnapshot {
    public final long c;
    public final or1 d;

    public nr1(or1 task, long bytesDownloaded) {
        super(task);
        this.c = bytesDownloaded;
        this.d = task;
    }
}
