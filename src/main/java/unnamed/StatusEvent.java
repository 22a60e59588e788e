package unnamed;

/** A recording's status update: its output options and current stats. */
public final class StatusEvent {
    public final FileOutputSettings outputOptions;
    public final RecordingStats stats;

    public StatusEvent(FileOutputSettings outputOptions, RecordingStats stats) {
        this.outputOptions = outputOptions;
        this.stats = stats;
    }
}
