/*
 * One mutable class that picks its behavior per instance by the kind byte and reinterprets the
 * generic target, state and index fields for each kind. The muxer kinds move through a state
 * machine: configured, then started, then stopped, then released. Orientation, capture fps and
 * tracks may change only while configured, and samples may be written only while started. The
 * other kinds act as a tag-prefixed logger, a growable key/value array, a packet seek helper with
 * a reusable buffer, a cached sparse-array lookup, a background handler thread, a request sender
 * with a sequence counter, and a bridge for view content sensitivity. Most methods cast the fields
 * without checking the kind, so each method must be called only on an instance of the kind it
 * reads.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import java.io.EOFException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;

/**
 * Multi-purpose holder; the role of each instance is chosen by {@link #kind}.
 */
public final class MediaMuxerHolder implements ValueSupplier, WorkerPool, TimestampSearcher {

    /**
     * Set once in a constructor. In the muxer methods, only 5 takes the in-app branch and every
     * other value falls to the platform MediaMuxer branch. start is the exception: there 7 is the
     * platform muxer and all remaining kinds start a worker thread.
     */
    public final byte kind;

    // the meaning of these three fields depends on kind
    public Object target;
    public Object state;
    /**
     * Reused per kind. It holds capture fps for muxers (0 until set), the lowest enabled log level
     * for the logger, and the entry count for the key/value array. It also holds the PID for the
     * seeker, the cached position for the lookup, the next sequence number for the sender, the
     * view id, the thread priority, and the status code.
     */
    public int index;

    /**
     * Kinds 2 and 7 have no named constant. start treats 7 as the platform muxer kind.
     */
    private static final byte KIND_AUDIO_CONFIG = 0;
    private static final byte KIND_HTTP_RESPONSE = 1;
    private static final byte KIND_JSON_PATH = 3;
    private static final byte KIND_LOGGER = 4;
    private static final byte KIND_IN_APP_MUXER = 5;
    private static final byte KIND_REQUESTER = 6;
    private static final byte KIND_SESSION_SENDER = 8;
    private static final byte KIND_SESSION_REQUEST = 9;
    private static final byte KIND_CONTENT_SENSITIVITY = 10;
    private static final byte KIND_WORKER = 11;
    private static final byte KIND_SELECTION = 12;
    private static final byte KIND_SPARSE_LOOKUP = 13;
    private static final byte KIND_TS_SEEKER = 14;


    /**
     * Audio-config kind. The mime type is null-checked through getClass and becomes target, the
     * profile goes to index, and the settings go to state; get reads all three.
     */
    public MediaMuxerHolder(String mimeType, int profile, EncoderSpec spec, ErrorReporter settings) {
        this.kind = KIND_AUDIO_CONFIG;
        mimeType.getClass();
        this.target = mimeType;
        this.index = profile;
        this.state = settings;
    }

    /**
     * Response kind. Status code, headers and body stream are only stored here; describeResponse
     * reads the first two.
     */
    public MediaMuxerHolder(int statusCode, ResponseHeaders response, InputStream content) {
        this.kind = KIND_HTTP_RESPONSE;
        this.index = statusCode;
        this.target = response;
        this.state = content;
    }

    /**
     * Leaves target, state and index at null and 0, so the caller must fill them before using any
     * method that casts them.
     */
    public MediaMuxerHolder(byte kind) {
        this.kind = kind;
    }

    public MediaMuxerHolder(Requester helper, int tag, String message) {
        this.kind = KIND_REQUESTER;
        this.state = helper;
        this.index = tag;
        this.target = message;
    }

    /**
     * Logger kind. target holds the tag, state the bracketed prefix, and index the lowest enabled
     * level. For example, headers {"net","db"} build "[net,db] ", while no headers leave an empty
     * prefix so messages pass through unchanged.
     */
    public MediaMuxerHolder(String tag, String[] headers) {
        this.kind = KIND_LOGGER;
        int length = headers.length;
        String prefix = "";
        if (length != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String text = headers[i];
                // The length check skips the comma before the first header, because the builder
                // holds only "[" at that point.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(text);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.state = prefix;
        this.target = tag;

        // Tags longer than 23 characters are refused with IllegalArgumentException after the
        // prefix has been stored.
        int tagLength = tag.length();
        int max = 23;
        boolean fits = tagLength <= max;
        if (!fits) {
            throw new IllegalArgumentException(
                    String.format("tag \"%s\" is longer than the %d character maximum", tag, max));
        }

        // lowest log level enabled for the tag, 8 when none is
        int level;
        // Levels run from VERBOSE 2 to ASSERT 7. For example, if the tag is loggable from WARN
        // upward, the loop stops at 5 and logVerbose and logDebug then log nothing.
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(tag, level); level++) {
        }
        this.index = level;
    }

    /**
     * Seeker kind. The PID in index is passed to readPcr, the adjuster turns raw clock values into
     * timestamps, and the buffer in state is reused by every search.
     */
    public MediaMuxerHolder(int pid, TimestampAdjuster adjuster) {
        this.kind = KIND_TS_SEEKER;
        this.index = pid;
        this.target = adjuster;
        this.state = new ParsableBuffer();
    }

    /**
     * Lookup kind. The -1 in index marks that no position is cached yet; findValue replaces it
     * with 0 on first use. The owner function is only stored.
     */
    public MediaMuxerHolder(kotlin.jvm.functions.Function1 owner) {
        this.kind = KIND_SPARSE_LOOKUP;
        this.target = new SparseArray<>();
        this.state = owner;
        this.index = -1;
    }

    /**
     * The handler is null-checked and stored together with a selection list and the expected
     * sample count; no method here reads them.
     */
    public MediaMuxerHolder(Coordinator handler, List list, Selector queue, int expectedSamples) {
        this.kind = KIND_SELECTION;
        handler.getClass();
        this.target = handler;
        this.state = new SelectionList(list, queue);
        this.index = expectedSamples;
    }

    /**
     * Sender kind. index starts at 0 and is the next sequence number that createRequest hands out;
     * target later holds the last request registered.
     */
    public MediaMuxerHolder(SessionClient client) {
        this.kind = KIND_SESSION_SENDER;
        this.state = client;
    }

    public MediaMuxerHolder(int method, RequestHeaders callback, String pathSegment) {
        this.kind = KIND_SESSION_REQUEST;
        this.index = method;
        this.state = callback;
        this.target = pathSegment;
    }

    /**
     * For KIND_WORKER, value is the thread priority used in start. Any other kind gets an entry
     * array of value*2 slots with 0 entries; for example, value 4 gives 8 slots, enough for 4
     * pairs before put must grow it.
     */
    public MediaMuxerHolder(int value, byte kind) {
        this.kind = kind;
        switch (kind) {
            case KIND_WORKER:
                // thread priority
                this.index = value;
                return;
            default:
                this.target = new Object[value << 1];
                this.index = 0;
                return;
        }
    }

    /**
     * Setting dispatcher.delegate links the dispatcher back to this holder. The view id is looked
     * up on the host view on every get or set.
     */
    public MediaMuxerHolder(int viewId, HostView view, TypedDispatcher dispatcher) {
        this.kind = KIND_CONTENT_SENSITIVITY;
        this.target = view;
        this.index = viewId;
        this.state = dispatcher;
        dispatcher.delegate = this;
    }

    /**
     * Allowed only while CONFIGURED; any other state goes to the wrong-state helper. The in-app
     * branch also asserts the muxer has not started, then stores the angle as an orientation
     * metadata entry. The platform branch passes it to MediaMuxer.
     */
    public final void setOrientationHint(int orientationHint) {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState expectedState = InAppMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else {
                    InAppMuxer muxer = (InAppMuxer)this.target;
                    muxer.getClass();
                    Assertions.checkState(!muxer.started);
                    muxer.muxer.addMetadata(new OrientationEntry(orientationHint));
                }
                return;
            }
            default: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState expectedState = MediaMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else {
                    MediaMuxer muxer = (MediaMuxer)this.target;
                    muxer.getClass();
                    muxer.setOrientationHint(orientationHint);
                }
                return;
            }
        }
    }

    /**
     * At API level VANILLA_ICE_CREAM and above, this reads the live value from the view with the
     * stored id, and an unknown id raises IllegalArgumentException. Older devices report 2, the
     * platform's not-sensitive value, without looking up the view.
     */
    public final int getContentSensitivity() {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            HostView flutterView = (HostView)this.target;
            View view = flutterView.findViewById(viewId);
            if (view != null) {
                return view.getContentSensitivity();
            }
            else {
                Preconditions.throwIllegalArgument(Texts.join("FlutterView with ID ", viewId, "not found"));
                return 0;
            }
        }
        else {
            return 2;
        }
    }

    /**
     * Writes only when the value differs, so a repeated call does not invalidate and redraw the
     * view. Below VANILLA_ICE_CREAM it throws IllegalStateException, so callers must check support
     * first.
     */
    public final void setContentSensitivity(int sensitivity) {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            HostView flutterView = (HostView)this.target;
            View view = flutterView.findViewById(viewId);
            if (view != null) {
                int contentSensitivity = sensitivity;
                if (view.getContentSensitivity() != contentSensitivity) {
                    view.setContentSensitivity(contentSensitivity);
                    view.invalidate();
                }
            }
            else {
                Preconditions.throwIllegalArgument(Texts.join("FlutterView with ID ", viewId, "not found"));
            }
        }
        else {
            Preconditions.throwIllegalState("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }
    }

    /**
     * The fps is stored in index and read by addTrack for video tracks, so it must be set before
     * those tracks are added. Both branches require CONFIGURED and a positive value; for example,
     * 0 or -30 is rejected.
     */
    public final void setCaptureFps(int captureFps) {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState expectedState = InAppMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else if (captureFps <= 0) {
                    Preconditions.throwIllegalArgument("captureFps must be positive");
                }
                else {
                    this.index = captureFps;
                }
                break;
            }
            default: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState expectedState = MediaMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else if (captureFps <= 0) {
                    Preconditions.throwIllegalArgument("captureFps must be positive");
                }
                else {
                    this.index = captureFps;
                }
                break;
            }
        }
    }

    /**
     * Stopping twice is a no-op, and only STARTED can move to STOPPED. The state becomes STOPPED
     * in finally even when finish or MediaMuxer.stop throws. A failed stop therefore surfaces as
     * MuxerException, and a repeated stop then returns without retrying.
     */
    public final void stop() throws MuxerException {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState targetState = InAppMuxerState.STOPPED;
                if (currentState == targetState) {
                    break;
                }
                if (currentState != InAppMuxerState.STARTED) {
                    Checks.throwWrongState((InAppMuxerState)this.state, "Muxer is not started. Current state: ");
                    break;
                }
                try {
                    InAppMuxer muxer = (InAppMuxer)this.target;
                    muxer.getClass();
                    Assertions.checkState(muxer.started);
                    muxer.finish();
                    Unit unit = Unit.INSTANCE;
                } catch (Exception exception) {
                    throw new MuxerException("MediaMuxer operation failed", exception);
                } finally {
                    this.state = targetState;
                }
                break;
            }
            default: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState targetState = MediaMuxerState.STOPPED;
                if (currentState == targetState) {
                    break;
                }
                if (currentState != MediaMuxerState.STARTED) {
                    Checks.throwWrongState((MediaMuxerState)this.state, "Muxer is not started. Current state: ");
                    break;
                }
                try {
                    MediaMuxer muxer = (MediaMuxer)this.target;
                    muxer.getClass();
                    muxer.stop();
                } catch (Exception exception) {
                    throw new MuxerException("MediaMuxer operation failed", exception);
                } finally {
                    this.state = targetState;
                }
                break;
            }
        }
    }

    /**
     * Walks slots 0 through index of the target array; state holds one int per slot. List
     * descriptors add [n] unless n is -1, other descriptors add .name for a field index of 0 or
     * more, and plain keys other than the empty marker add ['key']. For example, a descriptor
     * whose element 2 is "items", followed by a list slot holding 3, gives "$.items[3]".
     */
    public final String buildJsonPath() {
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < this.index + 1; i++) {
            Object behavior = ((Object[])this.target)[i];
            if (behavior instanceof Descriptor) {
                Descriptor descriptor = (Descriptor)behavior;
                boolean isArray = Objects.equals(descriptor.kind(), DescriptorKind.LIST);
                int[] refs = (int[])this.state;
                if (isArray) {
                    int refIndex = refs[i];
                    if (refIndex != -1) {
                        sb.append("[");
                        sb.append(((int[])this.state)[i]);
                        sb.append("]");
                    }
                }
                else {
                    int fieldIndex = refs[i];
                    if (fieldIndex >= 0) {
                        sb.append(".");
                        String name = descriptor.elementName(fieldIndex);
                        sb.append(name);
                    }
                }
            }
            else if (behavior != PathMarkers.EMPTY_SLOT) {
                sb.append("['");
                sb.append(behavior);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * Returns at once if already STARTED, and only CONFIGURED can start. The state changes only
     * after the call succeeds, so a failure leaves the holder CONFIGURED and throws
     * MuxerException.
     */
    @Override
    public final void start() throws MuxerException {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState targetState = InAppMuxerState.STARTED;
                if (currentState == targetState) {
                    break;
                }
                if (currentState == InAppMuxerState.CONFIGURED) {
                    try {
                        InAppMuxer muxer = (InAppMuxer)this.target;
                        muxer.getClass();
                        // The in-app muxer only sets its started flag, after asserting that it is
                        // neither started nor finished.
                        Assertions.checkState(!muxer.started);
                        Assertions.checkState(!muxer.finished);
                        muxer.started = true;
                        Unit result = Unit.INSTANCE;
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }

                    this.state = targetState;
                    break;
                }
                Checks.throwWrongState((InAppMuxerState)this.state, "Muxer is not configured. Current state: ");
                break;
            }
            case 7: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState targetState = MediaMuxerState.STARTED;
                if (currentState == targetState) {
                    break;
                }
                if (currentState == MediaMuxerState.CONFIGURED) {
                    try {
                        MediaMuxer muxer = (MediaMuxer)this.target;
                        muxer.getClass();
                        muxer.start();
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }

                    this.state = targetState;
                    break;
                }
                Checks.throwWrongState((MediaMuxerState)this.state, "Muxer is not configured. Current state: ");
                break;
            }

            // Worker kind: index is the thread priority. state receives the Handler that post
            // uses, so post works only after start.
            default: {
                Thread backgroundThread = new HandlerThread("Sqflite", this.index);
                this.target = backgroundThread;
                backgroundThread.start();
                // getLooper waits until the started thread has created its looper, so the handler
                // is bound to that thread's queue.
                Handler handler = new Handler(((HandlerThread)target).getLooper());
                this.state = handler;
                break;
            }
        }
    }

    /**
     * Nothing is formatted or logged unless index is at most 2 (VERBOSE), so a disabled level
     * costs only the comparison.
     */
    public final void logVerbose(String message, Object... args) {
        if (this.index <= Log.VERBOSE) {
            String formatted = formatMessage(message, args);
            Log.v((String)this.target, formatted);
        }
    }

    /**
     * Same gate at DEBUG, 3. For example, an index of 4 (INFO) drops the message.
     */
    public final void logDebug(String message, Object... args) {
        if (this.index <= Log.DEBUG) {
            String formatted = formatMessage(message, args);
            Log.d((String)this.target, formatted);
        }
    }

    /**
     * Buffer and info are null-checked before the state check, and STARTED is required. In-app
     * writes run through WriteSampleTask with this holder. Any exception from either branch is
     * wrapped in MuxerException.
     */
    public final void writeSampleData(int index, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws MuxerException {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                byteBuffer.getClass();
                bufferInfo.getClass();
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState expectedState = InAppMuxerState.STARTED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not started. Current state: ");
                }
                else {
                    WriteSampleTask task = new WriteSampleTask(this, index, byteBuffer, bufferInfo);
                    try {
                        task.invoke();
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }
                }
                return;
            }
            default: {
                byteBuffer.getClass();
                bufferInfo.getClass();
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState expectedState = MediaMuxerState.STARTED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not started. Current state: ");
                }
                else {
                    try {
                        MediaMuxer muxer = (MediaMuxer)this.target;
                        muxer.getClass();
                        muxer.writeSampleData(index, byteBuffer, bufferInfo);
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }
                }
                return;
            }
        }
    }

    /**
     * When includeExceptions is true, a duplicate key held in state throws before the build and is
     * checked again after KeyValueMap.create, which is passed this holder. When includeExceptions
     * is false, a recorded duplicate is ignored.
     */
    public final KeyValueMap buildResult(boolean includeExceptions) {
        if (includeExceptions) {
            DuplicateKey exception = (DuplicateKey)this.state;
            if (exception != null) {
                throw exception.toException();
            }
        }

        // Built from the first index key/value pairs of the entry array.
        KeyValueMap result = KeyValueMap.create(this.index, (Object[])this.target, this);
        if (includeExceptions) {
            DuplicateKey duplicate = (DuplicateKey)this.state;
            if (duplicate != null) {
                throw duplicate.toException();
            }
        }
        return result;
    }

    @Override
    public final void shutdown() {
        // Clears both fields so a second shutdown does nothing. A later post then fails on the
        // null handler.
        HandlerThread thread = (HandlerThread)this.target;
        if (thread != null) {
            // quit discards tasks still waiting in the queue that have not started.
            thread.quit();
            this.target = null;
            this.state = null;
        }
    }

    /**
     * Only the JSON path kind has its own string; every other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case KIND_JSON_PATH:
                return buildJsonPath();
            default:
                return super.toString();
        }
    }

    /**
     * Repeating release does nothing. From any other state, the in-app muxer is finished unless it
     * already is, or the platform muxer is released. Any Throwable is swallowed, so release always
     * ends with target null and state RELEASED.
     */
    public final void release() {
        switch (this.kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState targetState = InAppMuxerState.RELEASED;
                if (currentState == targetState) {
                    break;
                }
                try {
                    InAppMuxer muxer = (InAppMuxer)this.target;
                    Unit result;
                    if (muxer != null) {
                        if (!muxer.finished) {
                            muxer.finish();
                        }
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                }

                this.target = null;
                this.state = targetState;
                break;
            }
            default: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState targetState = MediaMuxerState.RELEASED;
                if (currentState == targetState) {
                    break;
                }
                try {
                    MediaMuxer muxer = (MediaMuxer)this.target;
                    if (muxer != null) {
                        muxer.release();
                    }
                } catch (Throwable error) {
                }

                this.target = null;
                this.state = targetState;
                break;
            }
        }
    }

    /**
     * Formats only when args are given, using the US locale so numbers print the same under every
     * device locale. With no args the message is used verbatim, so a literal % stays. Then the
     * prefix is prepended; for example, prefix "[net] ", "took %d ms" and 12 give "[net] took 12
     * ms".
     */
    public final String formatMessage(String message, Object... args) {
        String formatted;
        if (args.length > 0) {
            formatted = String.format((Locale)Locale.US, message, args);
            message = formatted;
        }

        formatted = ((String)this.state).concat(message);
        return formatted;
    }

    /**
     * Allowed only while CONFIGURED. For a mime type starting with "video/" (case-sensitive) and a
     * capture fps above 0, the caller's MediaFormat is changed. In-app muxers get capture-rate,
     * while the platform muxer gets time-lapse-enable 1 and time-lapse-fps. Audio formats, or
     * formats without a mime type, are left as they are.
     */
    public final int addTrack(MediaFormat mediaFormat) throws MuxerException {
        byte kind = this.kind;
        int trackIndex = 0;
        switch (kind) {
            case KIND_IN_APP_MUXER: {
                InAppMuxerState currentState = (InAppMuxerState)this.state;
                InAppMuxerState expectedState = InAppMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else {
                    String mimeType = mediaFormat.getString("mime");
                    boolean isVideo = mimeType != null && kotlin.text.StringsKt.startsWith(mimeType, "video/", false);
                    int captureFps = this.index;
                    if (isVideo && captureFps > 0) {
                        mediaFormat.setInteger("capture-rate", captureFps);
                    }

                    // In-app track creation runs through TaggedThunk with tag 19, and its Number
                    // result is the returned track index.
                    TaggedThunk result = new TaggedThunk(this, mediaFormat, (byte)19);

                    Object value;
                    try {
                        value = result.invoke();
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }
                    trackIndex = ((Number)value).intValue();
                }
                return trackIndex;
            }
            default: {
                MediaMuxerState currentState = (MediaMuxerState)this.state;
                MediaMuxerState expectedState = MediaMuxerState.CONFIGURED;
                if (currentState != expectedState) {
                    Checks.throwWrongState(currentState, "Muxer is not configured. Current state: ");
                }
                else {
                    String mimeType = mediaFormat.getString("mime");
                    boolean isVideo = mimeType != null && kotlin.text.StringsKt.startsWith(mimeType, "video/", false);
                    if (isVideo && this.index > 0) {
                        mediaFormat.setInteger("time-lapse-enable", 1);
                        mediaFormat.setInteger("time-lapse-fps", this.index);
                    }

                    try {
                        MediaMuxer muxer = (MediaMuxer)this.target;
                        muxer.getClass();
                        trackIndex = muxer.addTrack(mediaFormat);
                    } catch (Exception exception) {
                        throw new MuxerException("MediaMuxer operation failed", exception);
                    }
                }
                return trackIndex;
            }
        }
    }

    @Override
    public final SeekResult findSeekPosition(SeekableInput input, long targetTimestamp) throws java.io.IOException {
        long inputPosition = input.position;
        // Reads at most 112800 bytes from the current position. For example, length 1000000 and
        // position 950000 read 50000 bytes, and the min keeps the count within int range.
        int bytesToSearch = (int)Math.min(112800L, input.length - inputPosition);
        ParsableBuffer buffer = (ParsableBuffer)this.state;
        buffer.reset(bytesToSearch);
        input.readFully(buffer.data, 0, bytesToSearch, false);
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastPcrPacketStart = -1L;
        long timestamp = -9223372036854775807L;

        // Scans 188-byte packets for clock values; fewer bytes than one packet ends the scan.
        while (buffer.bytesLeft() >= 188) {
            byte[] packetData = buffer.data;
            int startPosition;
            // advance to the next sync byte (0x47)
            for (startPosition = buffer.position; startPosition < limit && packetData[startPosition] != 71; ++startPosition) {
            }

            int end = startPosition + 188;
            // A packet cut off at the end of the buffer stops the scan, and its bytes are not
            // examined.
            if (end > limit) {
                break;
            }

            long pcr = TsUtil.readPcr(buffer, startPosition, this.index);
            // The sentinel means this packet has no clock. The same value in timestamp means no
            // clock has been seen yet.
            if (pcr != -9223372036854775807L) {
                long packetTimestamp = ((TimestampAdjuster)this.target).adjust(pcr);
                // When the first clock seen is already past the target, that timestamp is returned
                // with type -1 at the read start. Otherwise the result points at the last packet
                // whose clock was not past the target, with type 0.
                if (packetTimestamp > targetTimestamp) {
                    if (timestamp == -9223372036854775807L) {
                        return new SeekResult(packetTimestamp, inputPosition, -1);
                    }
                    return new SeekResult(-9223372036854775807L, inputPosition + lastPcrPacketStart, 0);
                }

                timestamp = packetTimestamp;
                // For example, with a target of 1000000 and a packet at 950000, 1050000 exceeds
                // the target, so this packet's start is returned as close enough, with type 0.
                if (100000L + timestamp > targetTimestamp) {
                    return new SeekResult(-9223372036854775807L, inputPosition + startPosition, 0);
                }

                lastPcrPacketStart = startPosition;
            }

            buffer.setPosition(end);
            lastPacketEnd = end;
        }

        // If no clock passed the target but some were seen, it returns the last timestamp, the
        // position after the last packet scanned, and type -2. If no clock was seen at all, it
        // returns NO_RESULT.
        return timestamp != -9223372036854775807L ? new SeekResult(timestamp, inputPosition + lastPacketEnd, -2) : SeekResult.NO_RESULT;
    }

    /**
     * Grows the array when (index+1)*2 slots exceed it, null-checks both key and value, and stores
     * the pair at slots 2*index and 2*index+1. For example, with index 3 and length 8 the array
     * fits, the pair lands at slots 6 and 7, and index becomes 4. Duplicate keys are stored as
     * separate pairs.
     */
    public final void put(Object key, Object value) {
        int sizeAfterInsert = (this.index + 1) << 1;
        Object[] entries = (Object[])target;
        if (sizeAfterInsert > entries.length) {
            target = Arrays.copyOf(entries, MiscUtils.newCapacity(entries.length, sizeAfterInsert));
        }

        Checks.checkEntryNotNull(key, value);
        Object[] entries2 = (Object[])target;
        int entryIndex = index << 1;
        entries2[entryIndex] = key;
        entries2[entryIndex + 1] = value;
        index++;
    }

    /**
     * Grows the array once for the whole set, then adds each entry through put in the set's
     * iteration order, so every key and value is null-checked.
     */
    public final void putAll(Set entries) {
        if (entries != null) {
            int sizeAfterInsert = (index + entries.size()) << 1;
            Object[] table = (Object[]) this.target;
            if (sizeAfterInsert > table.length) {
                this.target = Arrays.copyOf(table, MiscUtils.newCapacity(table.length, sizeAfterInsert));
            }
        }

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            this.put(key, value);
        }
    }

    @Override
    public final void clearBuffer() {
        ParsableBuffer buffer = (ParsableBuffer) this.state;
        byte[] empty = ByteArrays.EMPTY;
        // Points the seeker buffer at the shared empty array with a limit of 0.
        buffer.reset(empty, empty.length);
    }

    /**
     * Moves the cached index back while the position is below its key, then forward while the next
     * key is at or below the position. It returns the value of the largest key not above the
     * position, or the first entry for positions before all keys. For example, keys 0, 1000 and
     * 2000 with position 1500 from index 0 step to index 1.
     */
    public final Object findValue(int positionMs) {
        SparseArray map = (SparseArray) this.target;
        if (this.index == -1) {
            this.index = 0;
        }

        while (this.index > 0 && positionMs < map.keyAt(this.index)) {
            this.index--;
        }

        while (this.index < map.size() - 1 && positionMs >= map.keyAt(this.index + 1)) {
            this.index++;
        }

        return map.valueAt(this.index);
    }

    /**
     * Error and warning logs are not gated by index, unlike verbose and debug.
     */
    public final void logError(String message, Object... args) {
        String formatted = formatMessage(message, args);
        Log.e((String) this.target, formatted);
    }

    public final void logErrorWithException(String message, Exception exception, Object... args) {
        String formatted = formatMessage(message, args);
        Log.e((String) this.target, formatted, exception);
    }

    /**
     * Works only between start and shutdown, when state holds the handler. Tasks run on the worker
     * thread in the order they were posted.
     */
    @Override
    public final void post(DatabaseTask runnable) {
        Handler handler = (Handler) this.state;
        handler.post(runnable.runnable);
    }

    /**
     * Builds the fallback audio config: the bitrate comes from computeBitrate with the settings'
     * channel count and sample rate, the timebase is UPTIME, and the profile comes from index. A
     * null mime type throws through throwNullPointer, and the -1 profile default is overwritten on
     * the success path.
     */
    @Override
    public final Object get() {
        ErrorReporter config = (ErrorReporter)this.state;
        CameraLog.debug("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
        int channelCount = config.channelCount;
        int sampleRateHz = config.encodeSampleRate;
        int bitrateInt = SharedHelpers.computeBitrate(156000, channelCount, 2, sampleRateHz, 48000);
        AudioConfigBuilder formatBuilder = new AudioConfigBuilder(0);
        formatBuilder.profile = -1;
        String mimeType = (String) this.target;
        if (mimeType != null) {
            formatBuilder.mimeType = mimeType;
            formatBuilder.profile = this.index;
            formatBuilder.timebase = Timebase.UPTIME;
            formatBuilder.channelCount = channelCount;
            formatBuilder.source = config.audioSource;
            formatBuilder.sampleRate = sampleRateHz;
            formatBuilder.bitrate = bitrateInt;
            return formatBuilder.build();
        }
        Preconditions.throwNullPointer("Null mimeType");
        return null;
    }

    /**
     * Takes index as the CSeq and then increments it, so requests get ascending numbers starting
     * at 0. An Authorization header is added when an authenticator is set. A HeaderException is
     * reported to onError, and the request is still built without that header.
     */
    public final SessionRequest createRequest(int method, String userAgent, Map headers, Uri uri) {
        int nextCSeq = index;
        index = nextCSeq + 1;

        TypedDispatcher request = new TypedDispatcher(userAgent, nextCSeq);
        SessionClient parseState = (SessionClient)this.state;
        if (parseState.authenticator != null) {
            parseState.credentials.getClass();
            try {
                String auth = parseState.authenticator.createAuthorization(parseState.credentials, uri, method);
                request.addHeader("Authorization", auth);
            } catch (HeaderException e) {
                parseState.onError(new SessionError(e));
            }
        }

        Iterator iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            request.addHeader((String) entry.getKey(), (String) entry.getValue());
        }

        RequestHeaders message = new RequestHeaders(request);
        return new SessionRequest(uri, method, message, "");
    }

    /**
     * For example, status 404 without the upload header yields "HttpResponse:\n   404  <headers>\n
     * No upload id.".
     */
    public final String describeResponse() {
        ResponseHeaders response = (ResponseHeaders) this.target;
        String uploadId = response.get("X-GUploader-UploadID");
        StringBuilder sb = new StringBuilder("HttpResponse:\n   ");
        sb.append(index);

        sb.append("  ");
        sb.append(response);
        if (uploadId == null) {
            sb.append("\n No upload id.");
        } else {
            sb.append("\n Upload id: ");
            sb.append(uploadId);
        }

        return sb.toString();
    }

    /**
     * Rebuilds the last registered request, so target must already hold one. It copies each header
     * except CSeq, User-Agent, Session and Authorization, keeping only the last value of a
     * repeated header. createRequest then supplies a new sequence number, the client's user agent
     * and fresh authorization, and the request is registered and sent.
     */
    public final void sendDescribe() {
        SessionRequest lastRequest = (SessionRequest) this.target;
        lastRequest.getClass();

        HeaderMultimap requestContext = ((SessionRequest) this.target).headers.values;
        HashMap headers = new HashMap();
        IndexedIterator keys = (IndexedIterator) ((ImmutableKeySet) requestContext.map.keySet()).unmodifiableIterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            boolean isCSeq = key.equals("CSeq");
            if (!isCSeq && !key.equals("User-Agent") &&
                    !key.equals("Session") && !key.equals("Authorization")) {
                String value = (String) kotlin.collections.CollectionsKt.last(requestContext.get(key));
                headers.put(key, value);
            }
        }

        SessionRequest lastRequest2 = (SessionRequest) this.target;
        int method = lastRequest2.method;
        String userAgent = ((SessionClient) this.state).userAgent;
        Uri uri = lastRequest2.uri;
        SessionRequest request = this.createRequest(method, userAgent, headers, uri);
        registerResponse(request);
    }

    /**
     * Parses CSeq as an int, so a non-numeric value throws NumberFormatException. The assertion
     * fails if a pending request already holds that number, before anything is sent. The request
     * is stored as pending, serialized and sent, then kept in target for sendDescribe.
     */
    public final void registerResponse(SessionRequest response) {
        String cSeqString = response.headers.get("CSeq");
        cSeqString.getClass();
        int key = Integer.parseInt(cSeqString);
        SessionClient sessionState = (SessionClient) this.state;
        SparseArray pendingResponses = sessionState.pendingRequests;

        Assertions.checkState(pendingResponses.get(key) == null);

        pendingResponses.append(key, response);
        List message = MessageUtil.serializeRequest(response);
        sessionState.sender.send(message);
        this.target = response;
    }


    public final void logWarning(String message, Object... args) {
        String formatted = formatMessage(message, args);
        Log.w((String) this.target, formatted);
    }
}
