package unnamed;

/** Kind 29: asks the recorder of a failed encoder setup (the holder's EncoderSetupState) to set up again. */
public final class RetryTask implements Runnable {
    public final byte kind;
    private final ProcessorHolder holder;

    public RetryTask(ProcessorHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        VideoRecorder recorder = ((EncoderSetupState) holder.secondary).recorder;
        recorder.requestSetup(recorder.isReconfigurable());
    }
}
