package unnamed;

/**
 * HLS media period: its playlist tracker and sample stream wrappers.
 */
public final class HlsMediaPeriod implements MediaPeriod {
    public final HlsPlaylistTracker playlistTracker;
    public final HlsChunkSource[] sampleStreamWrappers;
    public Object compositeSequenceableLoader;

    public HlsMediaPeriod(HlsPlaylistTracker playlistTracker, HlsChunkSource[] sampleStreamWrappers) {
        this.playlistTracker = playlistTracker;
        this.sampleStreamWrappers = sampleStreamWrappers;
    }
}
