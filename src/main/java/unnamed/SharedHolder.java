/*
 * Packs many unrelated callback and helper roles into one class: each instance holds a fixed byte
 * type plus two untyped slots, primary and secondary, and each method casts those slots to the
 * types its role needs, so calling a method on an instance built for another role fails at the
 * cast. A constructor picks the role either by switching on type or by fixing type itself and
 * filling the slots from its arguments. Among instance methods, only onError and onSuccess branch
 * on type; the rest assume their slots fit. Static state shared by all instances covers a lazily
 * created ServiceBinder guarded by lock, a default instance, a tagged factory and an asset warmer.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

// Holder shared by several callbacks; `type` selects which behaviour applies.
public final class SharedHolder implements ZoomControl, RequestOutcomeListener, FutureCallback, ValueSupplier,
        BinaryMessageHandler, MessageReply, ConnectionCallback {
    /**
     * Created on the first bindToService call while holding lock, then reused by every later call.
     */
    public static ServiceBinder instance;
    public static final SharedHolder defaultInstance;
    /**
     * Guards the read-or-create of instance, so two racing first calls still end up sharing one
     * ServiceBinder.
     */
    public static final Object lock;
    public static final TaggedFactory factory;
    public static final WarmerLoader assetWarmer;
    /**
     * Set once per constructor and never changed; the switching constructor, onError and onSuccess
     * read it.
     */
    public final byte type;
    /**
     * Slot contents depend on the constructor used, and methods cast them without any check.
     */
    public Object primary;
    public Object secondary;

    static {
        // defaultInstance goes through the three-argument constructor with type 0, so the (0, 0)
        // start pair lands in primary and the (1, 1) end pair in secondary.
        Float one = 1.0F;
        Float zero = 0.0F;
        ValuePair start = new ValuePair(zero, zero);
        ValuePair end = new ValuePair(one, one);
        defaultInstance = new SharedHolder(start, end, (byte) 0);
        lock = new Object();
        factory = new TaggedFactory((byte) 9);
        assetWarmer = new WarmerLoader();
    }

    /**
     * Picks slot contents by type: 21 gets a session adapter and a container of the empty element,
     * 22 nests a type-21 holder behind a StateBox, 23 uses the two empty singletons, and any other
     * value gets a ReentrantLock with an insertion-ordered map.
     */
    public SharedHolder(byte type) {
        this.type = type;
        EmptyElement element = EmptyElement.INSTANCE;
        switch (type) {
            case 21:
                this.primary = new CaptureSessionAdapter();
                this.secondary = Containers.of(element);
                return;
            case 22:
                {
                    StateBox box = new StateBox();
                    box.value = Containers.of(element);
                    this.primary = box;
                    // The nested holder is itself built through this constructor, so its slots
                    // follow case 21.
                    this.secondary = new SharedHolder((byte) 21);
                    return;
                }
            case 23:
                this.primary = EmptyState.INSTANCE;
                this.secondary = EmptyParams.INSTANCE;
                return;
            default:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Foreground calls complete at once with -1 and do not wait for the service. Other calls yield
     * -1 once the service has handled the intent.
     */
    public static Task bindToService(Context context, Intent intent, boolean isForeground) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder binder;
        // Every call takes lock just to read or create the binder, so no caller sees a half-built
        // one.
        synchronized (lock) {
            binder = SharedHolder.instance;
            if (binder == null) {
                binder = new ServiceBinder(context);
                SharedHolder.instance = binder;
            }
        }
        if (isForeground) {
            // Without wake lock permission the intent is sent without a wake lock and no
            // completion listener is attached.
            if (SharedStateHolder.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLockHolder.WAKE_LOCK_SYNC) {
                    WakeLockHolder.initWakeLock(context);
                    // The wakeful extra is forced to true before sending, and the lock is acquired
                    // only when the extra was false beforehand, so resending an intent already
                    // marked wakeful does not acquire a second time.
                    boolean wasWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!wasWakeful) {
                        WakeLockHolder.wakeLock.acquire();
                    }
                    binder.sendIntent(intent).addOnCompleteListener(new IntentCompleteListener(intent, (byte) 29));
                }
            } else {
                binder.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        // continueWith runs the lambda on any completion, success or failure, and the lambda never
        // reads the task result, so a failed send still yields -1.
        return binder.sendIntent(intent).continueWith(new TaskExecutor((byte) 1), t -> -1);
    }

    /**
     * Reapplies the TintSpec in secondary to the ImageView's current drawable using its drawable
     * state; with the ImageView constructor secondary starts null, so this does nothing until a
     * TintSpec is stored there.
     */
    public final void applyTint() {
        ImageView view = (ImageView) this.primary;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            TintSpec tint = (TintSpec) this.secondary;
            if (tint != null) {
                int[] drawableState = view.getDrawableState();
                TintHelper.tintDrawable(drawable, tint, drawableState);
            }
        }
    }

    /**
     * Decrements the owner's pending count first, then hands the sink a success dispatch for the
     * token in secondary; dispatchResult does the same for failures.
     */
    @Override
    public final void dispatchEvent(SuccessResult result) {
        // getClass() here only forces a NullPointerException when result is null.
        result.getClass();
        RequestTracker tracker = (RequestTracker) this.primary;
        tracker.owner.pendingCount.decrementAndGet();
        ResultSink sink = tracker.sink;
        RequestToken token = (RequestToken) this.secondary;
        sink.invoke(new SuccessDispatch(token, result, (byte) 1));
    }

    /**
     * Returns the Range's upper bound in secondary as a float; a null bound throws at getClass().
     */
    @Override
    public final float getMaxZoom() {
        Comparable upper = ((Range) this.secondary).getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    /**
     * Connects the client in primary with the listener in secondary; onDisconnected later compares
     * against that same listener.
     */
    @Override
    public final void bindSession(ConnectionRequest request) {
        request.getClass();
        ((ConnectionClient) this.primary).connect(request, (ConnectionListener) this.secondary);
    }

    /**
     * Synchronized on this holder; calls startStream(0L) only while the listener set in primary is
     * non-empty, and that set is the one shared with the stream client by the type-29 constructor.
     */
    public final synchronized void flushPending() {
        if (!((CopyOnWriteArraySet) this.primary).isEmpty()) {
            ((RealtimeStreamClient) this.secondary).startStream(0L);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Type 10 handles audio buffer errors; every other type handles an aborted capture-node
        // request.
        switch (this.type) {
            case 10:
                {
                    AudioCapture capture = (AudioCapture) this.secondary;
                    // Errors from a buffer provider that is no longer the capture's current one
                    // are dropped silently.
                    if (capture.bufferProvider == this.primary) {
                        CameraLog.debug("AudioSource",
                                "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                        // IllegalStateException is only logged; other errors are posted to the
                        // callback, and only when both executor and callback are set.
                        if (!(error instanceof IllegalStateException)) {
                            CallbackExecutor executor = capture.callbackExecutor;
                            CallbackHolder callback = capture.callback;
                            if (executor != null && callback != null) {
                                executor.execute(new TaggedRunnable(callback, error, (byte) 11));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Must run on the main thread, since it changes the node's current request.
                    Threads.checkMainThread();
                    ProcessingRequest request = (ProcessingRequest) this.primary;
                    CaptureNodeState node = (CaptureNodeState) this.secondary;
                    // Only the still-current request is cleared and its pending callback detached,
                    // so an error arriving for an already replaced request changes nothing.
                    if (request == node.currentRequest) {
                        CameraLog.warn("CaptureNode",
                                "request aborted, id=" + ((ProcessingRequest) node.currentRequest).requestId);
                        CallbackHolder pending = (CallbackHolder) node.pendingCallback;
                        if (pending != null) {
                            pending.target = null;
                        }
                        node.currentRequest = null;
                    }
                    return;
                }
        }
    }

    /**
     * Returns the Range's lower bound as a float; a null bound throws at getClass().
     */
    @Override
    public final float getMinZoom() {
        Comparable lower = ((Range) this.secondary).getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    @Override
    public final Object get() {
        CameraLog.debug("AudioConfigUtil", "Using default AUDIO source: 5");
        CameraLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
        // Channel count comes straight from the profile in primary, while the capture and encode
        // rates come from resolveCaptureEncodeSampleRates using the profile's rate, 16-bit PCM and
        // the rational in secondary.
        AudioProfileData profile = (AudioProfileData) this.primary;
        int channelCount = profile.channelCount;
        CameraLog.debug("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount);
        int profileSampleRate = profile.sampleRate;
        CaptureEncodeRates rates = SharedHelpers.resolveCaptureEncodeSampleRates(profileSampleRate, channelCount, AudioFormat.ENCODING_PCM_16BIT,
                (Rational) this.secondary);
        int captureRate = rates.captureRate;
        int encodeRate = rates.encodeRate;
        CameraLog.debug("AudioSrcAdPrflRslvr",
                "Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: "
                + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz. [AudioProfile sample rate: "
                + profileSampleRate + "Hz]");
        ErrorReporter builder = new ErrorReporter((byte) 2);
        // All five fields are first set to -1 and each is then overwritten below, so none stays -1
        // unless the resolved value itself is -1; the source is fixed to camcorder and the format
        // to 16-bit PCM.
        Integer unset = -1;
        builder.audioSource = unset;
        builder.captureSampleRate = unset;
        builder.encodeSampleRate = unset;
        builder.channelCount = unset;
        builder.audioFormat = unset;
        builder.audioSource = MediaRecorder.AudioSource.CAMCORDER;
        builder.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        builder.channelCount = channelCount;
        builder.captureSampleRate = captureRate;
        builder.encodeSampleRate = encodeRate;
        return builder.build();
    }

    @Override
    public final void handleMessage(ByteBuffer buffer, Reply reply) {
        // Decodes with the codec in channel.third and passes the message to the handler in
        // primary, along with a type-13 reply holder whose secondary is this holder and whose
        // primary is the raw reply.
        SharedStateHolder channel = (SharedStateHolder) this.secondary;
        try {
            ((MessageHandler) this.primary).onMessage(((MessageCoder) channel.third).decodeMessage(buffer),
                    new SharedHolder((byte) 13, this, reply, false));
            return;
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.first, "Failed to handle message", e);
            reply.reply(null);
            return;
        }
    }

    /**
     * Reads the sensor's active array rectangle from the camera metadata; a missing entry throws
     * NullPointerException at value.getClass().
     */
    @Override
    public final Rect getActiveArraySize() {
        CameraInfoData info = ((CameraProperties) this.primary).metadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object value = ((CameraInfoDataImpl) info).get(key);
        value.getClass();
        return (Rect) value;
    }

    @Override
    public final void onDisconnected() {
        // Reads the client's current service under the client's own lock and reconnects only if it
        // is still the listener this holder was built with, so a disconnect from a listener that
        // was already replaced is ignored.
        ConnectionClient client = (ConnectionClient) this.primary;
        ConnectionListener current;
        synchronized (client) {
            current = client.service;
        }
        if (current == this.secondary) {
            client.reconnect();
        }
    }

    /**
     * Removes the zoom ratio parameter, and on API 34 and above also the settings-override
     * parameter, which are the keys setZoomRatio may set.
     */
    @Override
    public final PendingResult createSessionConfig(RequestControl control) {
        control.getClass();
        CaptureRequest.Key[] keys = new CaptureRequest.Key[1];
        (keys[0] = CaptureRequest.CONTROL_ZOOM_RATIO).getClass();
        ArrayList list = ListUtils.mutableListOf(keys);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            key.getClass();
            list.add(key);
        }
        return control.removeParameters(list);
    }

    /**
     * Failure counterpart of dispatchEvent: decrements the same pending count before invoking the
     * sink.
     */
    @Override
    public final void dispatchResult(FailureResult result) {
        result.getClass();
        RequestTracker tracker = (RequestTracker) this.primary;
        tracker.owner.pendingCount.decrementAndGet();
        ResultSink sink = tracker.sink;
        RequestToken token = (RequestToken) this.secondary;
        sink.invoke(new FailureDispatch(token, result, (byte) 1));
    }

    @Override
    public final PendingResult setZoomRatio(float ratio, RequestControl control) {
        control.getClass();
        float minZoom = getMinZoom();
        // The range is inclusive: with bounds 1.0 to 10.0, 10.0 passes and 10.5 goes to
        // failArgument; NaN also fails, since both comparisons are false.
        if (ratio <= getMaxZoom() && minZoom <= ratio) {
            KeyedPair[] pairs = new KeyedPair[1];
            CaptureRequest.Key<Float> key = CaptureRequest.CONTROL_ZOOM_RATIO;
            pairs[0] = new KeyedPair(key, ratio);
            Map map = MapUtils.mutableMapOf(pairs);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                InfoDataCompanion companion = CameraInfoData.Companion;
                CameraInfoData info = ((CameraProperties) this.primary).metadata;
                companion.getClass();
                info.getClass();
                if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    CameraCharacteristics.Key overridesKey = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                    overridesKey.getClass();
                    int[] overrides = (int[]) ((CameraInfoDataImpl) info).get(overridesKey);
                    // The override entry is added only on API 34 and above when the camera lists
                    // value 1 among its available settings overrides; otherwise only the zoom
                    // ratio is sent.
                    if (overrides != null && ArrayUtils.contains(overrides, 1)) {
                        map.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                    }
                }
            }
            return control.setParameters(map, ParameterPriority.NORMAL);
        }
        Checks.failArgument("Failed requirement.");
        return null;
    }

    /**
     * The argument is used as a key of the SparseBooleanArray, not a position, and absent keys
     * read as false.
     */
    public final boolean isEnabled(int index) {
        return ((FlagSet) this.primary).flags.get(index);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 10:
                {
                    EncoderInputBuffer inputBuffer = (EncoderInputBuffer) result;
                    AudioCapture capture = (AudioCapture) this.secondary;
                    boolean sending = capture.isSendingAudio;
                    MutedAudioStream silentStream = capture.silentStream;
                    AudioStreamReader reader = silentStream;
                    RecordStream audioStream = capture.audioStream;
                    // Buffers that arrive while not sending, or from a provider that has been
                    // replaced, are cancelled instead of filled.
                    if (sending && capture.bufferProvider == this.primary) {
                        // While retrying, restarting the stream is attempted only once
                        // retryIntervalNs has passed since retryStartNs; a failed attempt resets
                        // retryStartNs, so the next try waits a full interval again.
                        if (capture.retrying) {
                            Checks.checkState(null, capture.retryStartNs > 0L);
                            if (System.nanoTime() - capture.retryStartNs >= capture.retryIntervalNs) {
                                Checks.checkState(null, capture.retrying);
                                try {
                                    audioStream.start();
                                    CameraLog.debug("AudioSource", "Retry start AudioStream succeed");
                                    // After a successful restart the silent stream is reset and
                                    // deactivated, and clearing retrying makes the read below use
                                    // the real stream.
                                    silentStream.reset();
                                    silentStream.active.set(false);
                                    capture.retrying = false;
                                } catch (StreamStartException ex) {
                                    CameraLog.warn("AudioSource", "Retry start AudioStream failed", ex);
                                    capture.retryStartNs = System.nanoTime();
                                }
                            }
                        }
                        // Reads come from the silent stream while retrying and from the real
                        // stream otherwise.
                        if (!capture.retrying) {
                            reader = audioStream;
                        }
                        // A buffer already submitted or cancelled cannot be refilled, so it goes
                        // to failState.
                        if (!inputBuffer.submitted.get()) {
                            ByteBuffer byteBuffer = inputBuffer.byteBuffer;
                            PacketInfo packet = reader.read(byteBuffer);
                            int size = packet.size;
                            long timestampNs = packet.timestampNs;
                            if (size > 0) {
                                // When muted, the bytes just read are overwritten with zeros;
                                // zeroBytes grows only when it is too short, so a 4096-byte read
                                // after a 2048-byte array allocates 4096 bytes, and the position
                                // is restored afterwards.
                                if (capture.muted) {
                                    byte[] zeroBytes = capture.zeroBytes;
                                    if (zeroBytes == null || zeroBytes.length < size) {
                                        capture.zeroBytes = new byte[size];
                                    }
                                    int position = byteBuffer.position();
                                    byteBuffer.put(capture.zeroBytes, 0, size);
                                    ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                                }
                                CallbackExecutor executor = capture.callbackExecutor;
                                // Amplitude is recomputed only when the packet timestamp has moved
                                // at least 200 past amplitudeTimestampNs, and only when an
                                // executor exists.
                                if (executor != null && timestampNs - capture.amplitudeTimestampNs >= 200L) {
                                    capture.amplitudeTimestampNs = timestampNs;
                                    CallbackHolder callback = capture.callback;
                                    if (capture.audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                                        // asShortBuffer gives a separate view, so scanning it does
                                        // not move byteBuffer's position; the peak absolute sample
                                        // divided by 32767 gives the level, e.g. a peak of 16384
                                        // gives about 0.5.
                                        ShortBuffer samples = byteBuffer.asShortBuffer();
                                        double peak = 0.0;
                                        while (samples.hasRemaining()) {
                                            peak = Math.max(peak, Math.abs(samples.get()));
                                        }
                                        capture.audioAmplitude = peak / 32767.0;
                                        if (callback != null) {
                                            executor.execute(new TaggedRunnable(capture, callback, (byte) 10));
                                        }
                                    }
                                }
                                ((Buffer) byteBuffer).limit(byteBuffer.position() + size);
                                // Nanoseconds become microseconds, e.g. 5,000,000 ns becomes 5,000
                                // us.
                                inputBuffer.setPresentationTimeUs(timestampNs / 1000L);
                                inputBuffer.submit();
                            } else {
                                // A read of zero or fewer bytes cancels the buffer rather than
                                // submitting it.
                                CameraLog.warn("AudioSource", "Unable to read data from AudioStream.");
                                inputBuffer.cancel();
                            }
                            // Runs whether the buffer was submitted or cancelled.
                            capture.sendNextRequest();
                        } else {
                            Checks.failState("The buffer is submitted or canceled.");
                        }
                    } else {
                        inputBuffer.cancel();
                    }
                    return;
                }
            default:
                {
                    // Other types only cast the result to Void and ignore it.
                    Void ignored = (Void) result;
                    return;
                }
        }
    }

    @Override
    public final void sendMessage(Object message) {
        ((Reply) this.primary).reply(
                ((MessageCoder) ((SharedStateHolder) ((SharedHolder) this.secondary).secondary).third).encodeMessage(message));
    }

    public final void ensureReady() {
        if (((LazyValue) this.primary).getValue() == null) {
            return;
        }
        // Any non-null lazy value leads to throwClassCast.
        MultiTaskHandler.throwClassCast();
    }

    /**
     * Reads the styled attributes and records them on the view, then applies styleable index 1 as
     * a fallback drawable resource, 2 as the tint list and 3 as the tint mode.
     */
    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = (ImageView) this.primary;
        Context context = view.getContext();
        int[] styleable = StyleableAttrs.IMAGE_VIEW;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray array = wrapper.array;
        ViewAttributes.saveAttributeData(view, view.getContext(), styleable, attrs, wrapper.array,
                defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            // The resource is used only when the view has no drawable yet; -1 marks an unset
            // attribute.
            if (drawable == null) {
                int resourceId = array.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = ResourceDrawables.getDrawable(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (array.hasValue(2)) {
                view.setImageTintList(wrapper.getColorStateList(2));
            }
            if (array.hasValue(3)) {
                view.setImageTintMode(DrawableSupport.parseTintMode(array.getInt(3, -1), null));
            }
        } finally {
            // Recycles the wrapper even when applying a value throws.
            wrapper.recycle();
        }
    }

    /**
     * Forwards a closed event to each registered StateCallback with the adapter in primary as the
     * session; id is only null-checked, as in the two methods below.
     */
    public final void notifyClosed(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onClosed((CaptureSessionAdapter) this.primary);
        }
    }

    public final void notifyConfigureFailed(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigureFailed((CaptureSessionAdapter) this.primary);
        }
    }

    public final void notifyConfigured(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigured((CaptureSessionAdapter) this.primary);
        }
    }

    /**
     * Status 0 posts the typeface to the callback; any other status is posted as a failure code.
     * Both go through the executor in secondary.
     */
    public final void deliverTypefaceResult(TypefaceResult result) {
        MainExecutor executor = (MainExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceRunnable(callback, typeface, (byte) 1));
            return;
        }
        executor.execute(new FailureRunnable(callback, status));
    }

    /**
     * Opens the camera inside a trace section named after the formatted id, using the lazily
     * created executor on API 28 and above and the thread Handler below that.
     */
    public final Unit openCamera(String cameraId, CameraDevice.StateCallback callback) {
        try {
            CameraThreads threads = (CameraThreads) this.secondary;
            CameraManager manager = (CameraManager) ((CameraManagerProvider) this.primary).get();
            String section = CameraIdFormat.format(cameraId) + "#openCamera";
            try {
                Trace.beginSection(section);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    manager.getClass();
                    Executor executor = (Executor) threads.executor.getValue();
                    executor.getClass();
                    manager.openCamera(cameraId, executor, callback);
                } else {
                    manager.openCamera(cameraId, callback, threads.getHandler());
                }
            } finally {
                Trace.endSection();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked CameraAccessException, is rethrown unchanged
            // through sneakyThrow, so callers see the original exception even though it is not
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public final Task handleRawDataIntent(Intent intent) {
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        // Replaces the Base64 text extra with its decoded bytes under rawData, so later steps see
        // bytes only.
        if (rawData64 != null) {
            intent.putExtra("rawData", Base64.decode(rawData64, Base64.DEFAULT));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        TaskExecutor executor = (TaskExecutor) this.secondary;
        // Binding applies only on Android O or later when the app also targets O or later, and
        // only for intents without the foreground flag; a foreground intent on such a device still
        // takes the executor path.
        int useBinding = SdkChecks.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O ? 1 : 0;
        if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0) {
            isForeground = true;
        }
        if (useBinding != 0 && !isForeground) {
            return bindToService(context, intent, isForeground);
        }
        // Runs IntentCallable on the type-1 TaskExecutor, then chains IntentContinuation on the
        // same executor with the foreground flag.
        return Tasks.call(executor, new IntentCallable(context, intent, (byte) 2))
                .continueWithTask(executor, new IntentContinuation(context, intent, isForeground));
    }

    public final void setShadowPadding(int left, int top, int right, int bottom) {
        CardView card = (CardView) this.secondary;
        // The raw insets are stored as shadow bounds before the combined padding is applied.
        card.mShadowBounds.set(left, top, right, bottom);
        Rect padding = card.mContentPadding;
        // Each side is passed as the given inset plus the matching side of mContentPadding, e.g. left 4
        // with mContentPadding.left 2 gives 6.
        CardView.applyPadding(card, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Scans the track types in primary in order and returns the sink at the same index in
     * secondary for the first match, e.g. types {1, 2} with trackType 2 returns the sink at index
     * 1; an unmatched type is logged and gets a new DiscardingTrackSink.
     */
    public final TrackSink getTrackOutput(int trackType) {
        int index = 0;
        while (true) {
            int[] trackTypes = (int[]) this.primary;
            if (index >= trackTypes.length) {
                break;
            }
            if (trackType == trackTypes[index]) {
                return ((QueueTrackSink[]) this.secondary)[index];
            }
            index++;
        }
        BitUtils.logWarning("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new DiscardingTrackSink();
    }

    /**
     * Leaves both slots null.
     */
    public SharedHolder(byte type, boolean marker) {
        this.type = type;
    }

    /**
     * first goes to primary and second to secondary.
     */
    public SharedHolder(Object first, Object second, byte type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Type 6: owner goes to primary and name to secondary; descriptor is not stored.
     */
    public SharedHolder(String name, BitUtils owner, Descriptor descriptor) {
        this.type = 6;
        this.secondary = name;
        this.primary = owner;
    }

    /**
     * Type 3: primary is a LazyValue built on the asset warmer's loadWarmer method reference, and
     * secondary a LazyValue with a default initializer; application is not stored.
     */
    public SharedHolder(Application application) {
        this.type = 3;
        MethodReference reference = new MethodReference(0, assetWarmer, WarmerLoader.class, "loadWarmer",
                "loadWarmer()Lcom/revenuecat/purchases/paywalls/PaywallAssetWarmer;", 0, (byte) 3);
        LazyInitializer initializer = new LazyInitializer(reference, (byte) 1);
        this.primary = new LazyValue(initializer);
        DefaultInitializer fallback = new DefaultInitializer((byte) 6);
        this.secondary = new LazyValue(fallback);
    }

    /**
     * Type 9, read by get(): the profile is null-checked and stored with the rational; settings is
     * not stored.
     */
    public SharedHolder(AudioSourceSettings settings, AudioProfileData profile, Rational ratio) {
        this.type = 9;
        profile.getClass();
        this.primary = profile;
        this.secondary = ratio;
    }

    /**
     * Arguments come as second, then first, the reverse of the three-argument constructor; the
     * reply holder in handleMessage relies on this order.
     */
    public SharedHolder(byte type, Object second, Object first, boolean marker) {
        this.type = type;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Type 2 pairs the source with the shared static factory.
     */
    public SharedHolder(ValueSource source) {
        this.type = 2;
        this.primary = source;
        this.secondary = factory;
    }

    /**
     * Type 8, used by applyTint and applyAttributes; secondary starts null.
     */
    public SharedHolder(ImageView view) {
        this.type = 8;
        this.primary = view;
    }

    /**
     * Type 29: the same listener set is kept in primary and passed to the stream client, which is
     * what lets flushPending see listeners.
     */
    public SharedHolder(FirebaseApp app, InstallationsClient installations, ConfigFetcher fetcher, ConfigStore store,
            Context context, ConfigMetadata metadata, ScheduledExecutorService executor) {
        this.type = 29;
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
        this.primary = listeners;
        this.secondary = new RealtimeStreamClient(app, installations, fetcher, store, context, listeners, metadata,
                executor);
    }

    /**
     * Type 1, used by handleRawDataIntent: the context plus a new TaskExecutor.
     */
    public SharedHolder(Context context) {
        this.type = 1;
        this.primary = context;
        this.secondary = new TaskExecutor((byte) 1);
    }

    /**
     * Copies one FlagEntry per flag key from entries; every flag key needs a non-null entry, or
     * getClass() throws.
     */
    public SharedHolder(FlagSet flagSet, SparseArray entries) {
        this.type = 4;
        this.primary = flagSet;
        SparseBooleanArray flags;
        // Capacity matches the flag count, and append stays in key order because keyAt walks keys
        // in ascending order.
        SparseArray copy = new SparseArray<>((flags = flagSet.flags).size());
        for (int i = 0; i < flags.size(); i++) {
            IndexChecks.checkElementIndex(i, flags.size());
            int keyAt = flags.keyAt(i);
            FlagEntry entry = (FlagEntry) entries.get(keyAt);
            entry.getClass();
            copy.append(keyAt, entry);
        }
        this.secondary = copy;
    }

    /**
     * Type 19, used by openCamera; both arguments are null-checked.
     */
    public SharedHolder(CameraManagerProvider provider, CameraThreads threads) {
        this.type = 19;
        provider.getClass();
        threads.getClass();
        this.primary = provider;
        this.secondary = threads;
    }

    /**
     * Type 26: the card goes to secondary and primary stays null.
     */
    public SharedHolder(CardView card) {
        this.type = 26;
        this.secondary = card;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so it throws the original object unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
