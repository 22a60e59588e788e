/*
 * Holds a pending byte offset in endOffset. startSeek sets it from a table of seek points, and the
 * next read() returns it once in encoded form and then clears it to -1. createSeekIndex builds a
 * SeekTableMap from codec and startOffset.
 */
package unnamed;

public final class SeekState implements StreamSeeker {

    public Object codec;
    public Object seekMap;
    public long startOffset;
    public long endOffset;

    public SeekState() {
    }

    public SeekState(int initialSamplePosition, long totalStreamLengthPlusFirstByte) {
        Assertions.checkState(this.codec == null);
        this.startOffset = totalStreamLengthPlusFirstByte;
        // For example, a stream value of 1000 and an initial position of 16 make the pending
        // offset 1016.
        this.endOffset = totalStreamLengthPlusFirstByte + initialSamplePosition;
    }

    public SeekState(String startMarker, byte[] endMarker, long startOffset, long endOffset) {
        this.codec = startMarker;
        this.seekMap = endMarker;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }


    @Override
    public final long read(SeekableInput input) {
        long pending = this.endOffset;
        if (pending >= 0L) {
            this.endOffset = -1L;
            // Encoding as -(pending + 2) keeps results below -1, apart from the -1 no-seek result:
            // pending 100 returns -102, and pending 0 returns -2.
            return -(pending + 2L);
        } else {
            return -1L;
        }
    }

    @Override
    public final SeekIndex createSeekIndex() {
        Assertions.checkState(this.startOffset != -1L);
        return new SeekTableMap((StreamMetadata) this.codec, this.startOffset, (byte) (1));
    }

    @Override
    public final void startSeek(long seekTimeUs) {
        long[] seekPoints = (long[]) ((TaggedWrapper)this.seekMap).first;
        // Picks the entry given by ArraySearch.floorIndex, or the first; it becomes pending for the next read().
        this.endOffset = seekPoints[Math.max(0, ArraySearch.floorIndex(seekPoints, seekTimeUs, true))];
    }

}
