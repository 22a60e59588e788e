package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a recording in progress on the device: it keeps the request's settings; initialize
 * opens no encoder or muxer.
 */
public final class RecordingEntry {
    public final FileOutputSettings outputOptions;
    public final Executor listenerExecutor;
    public final EventListenerAdapter listener;
    public final boolean audioEnabled;
    public final boolean persistent;
    public final long recordingId;
    public final AtomicBoolean muted = new AtomicBoolean(false);
    public Context context;
    public boolean stopped;

    public RecordingEntry(FileOutputSettings outputOptions, Executor listenerExecutor, EventListenerAdapter listener,
            boolean audioEnabled, boolean persistent, long recordingId) {
        this.outputOptions = outputOptions;
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.persistent = persistent;
        this.recordingId = recordingId;
    }

    public void initialize(Context context, Object config) {
        this.context = context;
    }

    // Keeps the latest status event; no listener is called, as nothing records.
    public Object lastEvent;

    public void publish(Object event, boolean force) {
        lastEvent = event;
    }
}
