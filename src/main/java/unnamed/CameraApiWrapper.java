/*
 * Bridges camera use cases and metadata to the Dart side. Static helpers read characteristics,
 * build an image-capture use case from optional settings and change its flash mode. Instance
 * methods use the shared registrar to announce host-created objects to Dart and to start video
 * recordings. The announce methods share one pattern: they fail when calls to Dart are ignored and
 * succeed at once for an instance the manager already holds. Otherwise they register the instance
 * and send its new identifier over a named message channel. startRecording attaches the event
 * listener to the request, then reserves an ID and updates recorder state under the recorder's
 * lock.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.Unit;

public final class CameraApiWrapper {
    /**
     * Supplies the instance manager, messenger, codec, context and ignore-calls flag used by the
     * instance methods.
     */
    public final CameraRegistrar registrar;

    public CameraApiWrapper(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * Reads one camera characteristic. The zoom ratio range (API 30 and later) and the active
     * array size come from CameraUtils. Every other key is read from the metadata, which must be a
     * CameraInfoDataImpl or the cast throws.
     */
    public static Object getCharacteristic(final CameraInfoAdapter cameraInfo, final CameraCharacteristics.Key key) {
        final CameraInfoData info = cameraInfo.cameraInfo.metadata;
        // The API-level test comes first, so on older devices the zoom range key falls through to
        // the plain metadata read.
        final Object value = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && key.equals(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)) ? CameraUtils.getZoomRatioRange(info) : key.equals(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ? CameraUtils.getActiveArraySize(info) : ((CameraInfoDataImpl)info).get(key);
        if (value == null) {
            return null;
        }
        // Integers 0 to 4 are mapped to enum constants, so 2 becomes LEGACY; any other integer is
        // returned unchanged as the raw value.
        if (CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL.equals(key)) {
            final int intValue = (Integer)value;
            if (intValue == 0) {
                return HardwareLevel.LIMITED;
            }
            if (intValue == 1) {
                return HardwareLevel.FULL;
            }
            if (intValue == 2) {
                return HardwareLevel.LEGACY;
            }
            if (intValue == 3) {
                return HardwareLevel.LEVEL3;
            }
            if (intValue == 4) {
                return HardwareLevel.EXTERNAL;
            }
        }
        return value;
    }

    public static ImageCaptureUseCase createImageCapture(CaptureResolutionSelector resolutionSelector, final Long targetRotation, final FlashModeOption flashMode, final Long jpegQuality, final Boolean enableHdr) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder((byte)1);
        final MutableOptions options = builder.options;
        // Each option is inserted only when its argument is non-null, so omitted settings are left
        // unset in the options.
        if (targetRotation != null) {
            final int intValue = targetRotation.intValue();
            options.insertOption(ImageOutputOptions.OPTION_TARGET_ROTATION, intValue);
        }
        // Null and false both leave the capture mode unset; only TRUE inserts 2.
        if (Boolean.TRUE.equals(enableHdr)) {
            options.insertOption(CaptureConfigKeys.OPTION_CAPTURE_MODE, 2);
        }
        if (flashMode != null) {
            // Ordinals map 0 to 0, 1 to 2 and 2 to 1, as in setFlashMode; any higher ordinal
            // inserts no flash option.
            final int ordinal = flashMode.ordinal();
            if (ordinal == 0) {
                options.insertOption(CaptureConfigKeys.OPTION_FLASH_MODE, 0);
            }
            else if (ordinal == 1) {
                options.insertOption(CaptureConfigKeys.OPTION_FLASH_MODE, 2);
            }
            else if (ordinal == 2) {
                options.insertOption(CaptureConfigKeys.OPTION_FLASH_MODE, 1);
            }
        }
        if (resolutionSelector != null) {
            options.insertOption(ImageOutputOptions.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        }
        if (jpegQuality != null) {
            final int quality = jpegQuality.intValue();
            // The quality is range-checked against 1 to 100 before it is stored, so 85 passes and
            // 0 reaches the check's failure path.
            Checks.checkInRange(quality, 1, 100, "jpegQuality");
            options.insertOption(CaptureConfigKeys.OPTION_JPEG_QUALITY, quality);
        }
        return builder.build();
    }

    /**
     * Uses the same ordinal mapping as createImageCapture. Ordinals beyond 2 become -1 and reach
     * the illegal-argument error without changing the use case.
     */
    public static void setFlashMode(final ImageCaptureUseCase imageCapture, final FlashModeOption flashMode) {
        final int ordinal = flashMode.ordinal();
        // Starts at 0 so ordinal 0 needs no branch; ordinal 1 gives 2, ordinal 2 gives 1 and
        // anything else gives -1.
        int mode = 0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    mode = -1;
                }
                else {
                    mode = 1;
                }
            }
            else {
                mode = 2;
            }
        }
        CameraLog.debug("ImageCapture", "setFlashMode: flashMode = " + mode);
        if (mode == 0 || mode == 1 || mode == 2) {
            // The mode is stored and applied while holding flashModeLock, so both steps happen as
            // one unit for any code that takes the same lock.
            synchronized (imageCapture.flashModeLock) {
                imageCapture.flashMode = mode;
                imageCapture.applyFlashMode();
            }
            return;
        }
        Preconditions.throwIllegalArgument(StringBuilders.concat(mode, "Invalid flash mode: "));
    }

    public final void createCamera2CameraInfo(final CameraInfoAdapter cameraInfo, final ResultCallback callback) {
        final CameraRegistrar registrar = this.registrar;
        final ProxyInstanceManager instanceManager = registrar.instanceManager;
        // While calls to Dart are ignored, the callback gets an ignore-calls-error failure and
        // nothing is registered or sent.
        if (registrar.ignoreCallsToDart) {
            final ApiException error = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(error));
            return;
        }
        // An instance the manager already holds is reported as success with no new identifier or
        // message.
        if (instanceManager.containsInstance(cameraInfo)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        // Registers the instance and gets the identifier that the Dart side receives as the only
        // element of the message; ReplyDispatcher routes the reply back to callback.
        final long identifier = instanceManager.addHostCreatedInstance(cameraInfo);
        final MessageRelay messenger = registrar.binaryMessenger;
        final MessageCoder codec = registrar.getCodec();
        new SharedStateHolder(messenger, codec, null, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance")
                .sendEvent(SharedHelpers.singletonList(identifier), new ReplyDispatcher(callback, (byte)26));
    }

    public final void createDisplayOrientedMeteringPointFactory(final OrientedMeteringPointFactory factory, final ResultCallback callback) {
        final CameraRegistrar registrar = this.registrar;
        final ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            final ApiException error = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(error));
            return;
        }
        // Same steps as createCamera2CameraInfo; only the channel name and the ReplyDispatcher
        // kind differ.
        if (instanceManager.containsInstance(factory)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        final long identifier = instanceManager.addHostCreatedInstance(factory);
        final MessageRelay messenger = registrar.binaryMessenger;
        final MessageCoder codec = registrar.getCodec();
        new SharedStateHolder(messenger, codec, null,
                "dev.flutter.pigeon.camera_android_camerax.DisplayOrientedMeteringPointFactory.pigeon_newInstance")
                .sendEvent(SharedHelpers.singletonList(identifier), new ReplyDispatcher(callback, (byte)18));
    }

    public final void createAnalyzer(final FrameAnalyzer analyzer, final ResultCallback callback) {
        final CameraRegistrar registrar = this.registrar;
        if (registrar.ignoreCallsToDart) {
            final ApiException error = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(error));
            return;
        }
        if (registrar.instanceManager.containsInstance(analyzer)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        // An analyzer the manager does not already hold is never created on the Dart side; the
        // callback receives new-instance-error instead.
        final ApiException error = new ApiException("new-instance-error",
                "Attempting to create a new Dart instance of Analyzer, but the class has a nonnull callback method.",
                "");
        callback.invoke(ResultBox.failure(error));
    }

    public final RecordingHandle startRecording(PendingVideoRecording request, RecordEventCallback eventCallback) {
        // Listener events are delivered on the main executor of the registrar's context.
        final Executor executor = CameraUtils.getMainExecutor(this.registrar.context);
        final EventListenerAdapter listener = new EventListenerAdapter(eventCallback, (byte)1);
        executor.getClass();
        request.listenerExecutor = executor;
        request.listener = listener;
        final VideoRecorder recorder = request.recorder;
        final long recordingId;
        int error = 0;
        IOException cause = null;
        RecordingEntry existing = null;
        synchronized (recorder.lock) {
            // The ID is taken before the state is inspected, so every call uses up one ID even
            // when it fails; after a last ID of 5 this call gets 6.
            recordingId = recorder.lastRecordingId + 1L;
            recorder.lastRecordingId = recordingId;
            switch (recorder.state.ordinal()) {
                case 0:
                case 3:
                case 6:
                case 7:
                // These state ordinals accept a new request: the entry is built, stored as
                // pendingRecording, and the state becomes PENDING_RECORDING.
                case 8: {
                    final RecorderState idling = RecorderState.IDLING;
                    if (recorder.state == idling) {
                        // An IDLING recorder must hold neither an active nor a pending recording.
                        Checks.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                recorder.activeRecording == null && recorder.pendingRecording == null);
                    }
                    try {
                        // lets the compiler accept the IOException handler below
                        if (false) {
                            throw (IOException) null;
                        }
                        final RecordingEntry entry = new RecordingEntry(request.outputOptions, request.listenerExecutor,
                                request.listener, request.audioEnabled, request.persistent, recordingId);
                        entry.muted.set(request.muted);
                        entry.initialize(request.context, recorder.config);
                        recorder.pendingRecording = entry;
                        final RecorderState previous = recorder.state;
                        // Only IDLING and ERROR schedule a RecorderTask, each with a different
                        // kind; any other accepted state just switches to PENDING_RECORDING.
                        if (previous == idling) {
                            recorder.setState(RecorderState.PENDING_RECORDING);
                            recorder.executor.execute(new RecorderTask(recorder, (byte)0));
                        }
                        else if (previous == RecorderState.ERROR) {
                            recorder.setState(RecorderState.PENDING_RECORDING);
                            recorder.executor.execute(new RecorderTask(recorder, (byte)1));
                        }
                        else {
                            recorder.setState(RecorderState.PENDING_RECORDING);
                        }
                    }
                    catch (IOException ex) {
                        // The failure is recorded here and handled after the lock is released,
                        // where a separate failed entry with the same ID is reported.
                        error = 5;
                        cause = ex;
                    }
                    break;
                }
                case 1:
                case 2: {
                    // Ordinals 1 and 2 report the pending recording as existing, and 4 and 5
                    // report the active one; both lead to the illegal-state error below.
                    existing = recorder.pendingRecording;
                    existing.getClass();
                    break;
                }
                case 4:
                case 5: {
                    existing = recorder.activeRecording;
                    break;
                }
                // Any other ordinal leaves existing null and error 0, so a normal handle is
                // returned without creating an entry.
                default:
                    break;
            }
        }
        if (existing == null) {
            RecordingHandle handle;
            // On an initialization error, the recorder fails a fresh entry with the same ID and
            // the handle is created with its last flag set to true.
            if (error != 0) {
                CameraLog.warn("Recorder", "Recording was started when the Recorder had encountered error " + cause);
                final RecordingEntry failed = new RecordingEntry(request.outputOptions, request.listenerExecutor,
                        request.listener, request.audioEnabled, request.persistent, recordingId);
                failed.muted.set(request.muted);
                recorder.failRecording(failed, error);
                handle = new RecordingHandle(request.recorder, recordingId, request.outputOptions, true);
            }
            else {
                handle = new RecordingHandle(request.recorder, recordingId, request.outputOptions, false);
            }
            return handle;
        }
        Preconditions.throwIllegalState("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        return null;
    }
}
