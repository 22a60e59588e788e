package unnamed;

/** How far a recording has got: duration and bytes written. */
public final class RecordingStats {
    public final long recordedDurationNanos;
    public final long numBytesRecorded;

    public RecordingStats(long recordedDurationNanos, long numBytesRecorded) {
        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;
    }
}
