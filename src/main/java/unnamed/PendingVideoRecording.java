package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * A recording prepared on a recorder and not yet started; start fills in the listener.
 */
public final class PendingVideoRecording {
    public final Context context;
    public final VideoRecorder recorder;
    public final FileOutputSettings outputOptions;
    public Executor listenerExecutor;
    public EventListenerAdapter listener;
    public boolean audioEnabled;
    public boolean persistent;
    public boolean muted;

    public PendingVideoRecording(Context context, VideoRecorder recorder, FileOutputSettings outputOptions) {
        this.context = context;
        this.recorder = recorder;
        this.outputOptions = outputOptions;
    }
}
