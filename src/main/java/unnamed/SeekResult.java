package unnamed;

/**
 * One timestamp search step: type 0 found the position, -1 the target lies before it and -2
 * after it, -3 nothing found. Unknown times are -9223372036854775807.
 */
public final class SeekResult {
    public static final SeekResult NO_RESULT = new SeekResult(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long position;
    public final int type;

    public SeekResult(long timestamp, long position, int type) {
        this.timestamp = timestamp;
        this.position = position;
        this.type = type;
    }
}
