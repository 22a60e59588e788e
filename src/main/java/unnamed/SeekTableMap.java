package unnamed;

/**
 * Kind 1: the seek index a FLAC seek table gives, with the offset of the first frame.
 */
public final class SeekTableMap implements SeekIndex {
    public final StreamMetadata metadata;
    public final long firstFrameOffset;
    public final byte kind;

    public SeekTableMap(StreamMetadata metadata, long firstFrameOffset, byte kind) {
        this.metadata = metadata;
        this.firstFrameOffset = firstFrameOffset;
        this.kind = kind;
    }
}
