package unnamed;

/**
 * Adds a mutable count to BaseTask; streams passes through unchanged.
 */
public final class BufferedCounter extends BaseTask {
    public long count;

    public BufferedCounter(int streams) {
        super(streams);
    }
}
