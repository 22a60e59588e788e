package unnamed;

/**
 * The handle start returns for a recording; finalizedAtStart is true when it failed on start.
 */
public final class RecordingHandle {
    public final VideoRecorder recorder;
    public final long recordingId;
    public final FileOutputSettings outputOptions;
    public final boolean finalizedAtStart;

    public RecordingHandle(VideoRecorder recorder, long recordingId, FileOutputSettings outputOptions,
            boolean finalizedAtStart) {
        this.recorder = recorder;
        this.recordingId = recordingId;
        this.outputOptions = outputOptions;
        this.finalizedAtStart = finalizedAtStart;
    }
}
