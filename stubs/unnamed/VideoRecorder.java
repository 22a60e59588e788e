/*
 * Keeps the recorder's state in public fields that callers read and set directly, and most methods
 * only assign a field. activatePending moves the pending entry into activeRecording, while
 * startPending and startRecording set inProgressRecording. finalizeRecording clears whichever of
 * those two fields holds the given entry and keeps the error code. The constructor keeps only the
 * settings and ignores the four factory arguments, requestSetup only counts calls, and
 * currentStats always returns zero counts.
 */
package unnamed;

import android.view.Surface;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the device video recorder: it keeps the state, recordings, encoder and surface
 * that the camera code reads and writes, and moves recordings between pending, active and
 * finalized. No encoder or muxer runs.
 */
public final class VideoRecorder {
    public static final RecorderFactory DEFAULT_ENCODER_FACTORY = new RecorderFactory() {
    };
    public static final RecorderFactory DEFAULT_SOURCE_FACTORY = new RecorderFactory() {
    };
    public static final RecorderFactory DEFAULT_OUTPUT_FACTORY = new RecorderFactory() {
    };
    public static final MediaSettings DEFAULT_MEDIA_SETTINGS = new MediaSettings(
            new VideoSettings(new QualityPreference(), VideoSettings.UNSPECIFIED, VideoSettings.UNSPECIFIED), new AudioSettings());
    public static final long RETRY_DELAY_MS = 1000L;
    public static final Set<RecorderState> PENDING_STATES = EnumSet.of(RecorderState.PENDING_RECORDING, RecorderState.PENDING_PAUSED);

    /** The latest encoder info; update replaces it. */
    public static final class InfoState {
        public volatile Object value;

        public void update(Object value) {
            this.value = value;
        }
    }

    public final Object lock = new Object();
    public final SerialExecutor executor = new SerialExecutor(Executors.newSingleThreadExecutor());
    public final MediaSettings config;
    public final InfoState encoderInfoState = new InfoState();
    public RecorderState state = RecorderState.IDLING;
    public long lastRecordingId;
    public int streamId;
    public int queuedState;
    public RecordingEntry pendingRecording;
    public RecordingEntry activeRecording;
    public RecordingEntry inProgressRecording;
    public boolean pendingStatusUpdate;
    public boolean reconfigurable;
    public EncoderHandle videoEncoder;
    public EncoderSession currentEncoderSession;
    public EncoderSession lastEncoderSession;
    public Future releaseFuture;
    public Surface latestSurface;
    public Surface surface;
    public int setupRequests;
    public int lastFinalizeError;

    public VideoRecorder(MediaSettings settings, RecorderFactory videoEncoderFactory, RecorderFactory audioEncoderFactory,
            RecorderFactory sourceFactory, RecorderFactory outputFactory) {
        this.config = settings;
    }

    public static void releaseEncoder(EncoderHandle encoder) {
        encoder.release();
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public boolean isReconfigurable() {
        return reconfigurable;
    }

    public void updateSurface(Surface surface) {
        this.surface = surface;
    }

    public void requestSetup(boolean reconfigure) {
        setupRequests++;
    }

    public void resetPendingState() {
        queuedState = 0;
    }

    public RecordingStats currentStats() {
        return new RecordingStats(0L, 0L);
    }

    // Moves the pending recording to active; a paused pending one becomes PAUSED, else RECORDING.
    public RecordingEntry activatePending(RecorderState from) {
        RecordingEntry entry = pendingRecording;
        pendingRecording = null;
        activeRecording = entry;
        setState(from == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING);
        return entry;
    }

    public void startRecording(RecordingEntry entry, boolean restart) {
        inProgressRecording = entry;
    }

    public void startPending(RecordingEntry entry, boolean paused) {
        startRecording(entry, false);
        if (paused && videoEncoder != null) {
            videoEncoder.pause();
        }
    }

    public void finalizeRecording(RecordingEntry entry, int error) {
        if (activeRecording == entry) {
            activeRecording = null;
        }
        if (inProgressRecording == entry) {
            inProgressRecording = null;
        }
        lastFinalizeError = error;
    }

    // The encoders' end (TaggedDelegate's recorder callbacks): the audio source in use, and the error kept for a successful end.
    public Object activeSource;
    public int errorCode;
    public Throwable errorCause;

    public void finalizeRecording(int error, Throwable cause) {
        errorCause = cause;
        finalizeRecording(inProgressRecording, error);
    }

    public void failRecording(RecordingEntry entry, int error) {
        finalizeRecording(entry, error);
    }
}
