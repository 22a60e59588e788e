package unnamed;

/**
 * Stand-in for the recorder's device work: kind 0 would start the pending recording, kind 1 reset
 * the encoders after an error first. No encoders run, so it only counts its runs.
 */
public final class RecorderTask implements Runnable {
    public final VideoRecorder recorder;
    public final byte kind;
    public int runs;

    public RecorderTask(VideoRecorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
