package unnamed;

/**
 * A download task; {@link #p} is the size of the object being downloaded.
 */
public final class or1 extends StorageTask {
    public long p;

    public or1(StorageRef reference) {
        super(reference);
    }
}
