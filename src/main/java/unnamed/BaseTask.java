package unnamed;

/**
 * Buffer a sample is read into: its flags (4 = end of stream) and time.
 */
public class BaseTask {
    public final int bufferReplacementMode;
    public int flags;
    public long timeUs;

    public BaseTask(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
