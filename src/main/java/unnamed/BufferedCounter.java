package unnamed;

/**
 * Adds a mutable count to BaseTask; bufferReplacementMode passes through unchanged.
 */
public final class BufferedCounter extends BaseTask {
    public long count;

    public BufferedCounter(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
