package unnamed;

import java.util.concurrent.Future;

/** One encoder setup of a recorder and its retry bookkeeping. */
public final class EncoderSetupState {
    public final VideoRecorder recorder;
    public final int maxRetries;
    public int retryCount;
    public Future retryFuture;

    public EncoderSetupState(VideoRecorder recorder, int maxRetries) {
        this.recorder = recorder;
        this.maxRetries = maxRetries;
    }
}
