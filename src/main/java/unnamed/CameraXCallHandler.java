/*
 * Bridges camera use cases between native code and the Dart side. Static builders turn nullable
 * arguments into an image analysis use case or a video recorder, changing only the settings that
 * are given. The create methods and onCameraStateError share one pattern with the registrar's
 * instance manager: fail the callback when calls to Dart are ignored, succeed at once for an
 * instance already registered, otherwise register it and send its new identifier plus fields on a
 * per-type channel. setAnalyzer and clearAnalyzer swap the analyzer under the use case's lock and
 * retune how often the instance manager runs cleanup.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.Unit;

public final class CameraXCallHandler {
    /**
     * Source of the instance manager, binary messenger, codec, context, lifecycle owner and the
     * ignoreCallsToDart switch used by the instance methods.
     */
    public final CameraRegistrar registrar;

    public CameraXCallHandler(CameraRegistrar cameraRegistrar) {
        this.registrar = cameraRegistrar;
    }

    /**
     * Starts from an empty option set and inserts an option only for each non-null argument, so a
     * null leaves the use case default in place. The Long rotation and format are narrowed with an
     * int cast.
     */
    public static ImageAnalysisUseCase buildImageAnalysis(CaptureResolutionSelector resolutionSelector, Long targetRotation, Range range, Long outputImageFormat) {
        MutableOptions mutableOptions = new CaptureConfigBuilder((byte) 0).options;
        if (resolutionSelector != null) {
            mutableOptions.insertOption(ImageOutputOptions.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        }
        if (targetRotation != null) {
            mutableOptions.insertOption(ImageOutputOptions.OPTION_TARGET_ROTATION, Integer.valueOf((int) targetRotation.longValue()));
        }
        if (outputImageFormat != null) {
            mutableOptions.insertOption(ImageAnalysisOptions.OPTION_OUTPUT_IMAGE_FORMAT, Integer.valueOf((int) outputImageFormat.longValue()));
        }
        if (range != null) {
            CaptureRequest.Key<Range<Integer>> key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
            key.getClass();
            // The frame rate range goes in as a camera2 capture request option with
            // ALWAYS_OVERRIDE priority, so it takes precedence over the same key set at a lower
            // priority.
            mutableOptions.insertOptionWithPriority(SharedHelpers.createCaptureRequestOption(key), OptionPriority.ALWAYS_OVERRIDE, range);
        }
        ImageAnalysisOptions options = new ImageAnalysisOptions(OptionConfig.from(mutableOptions));
        ImageOutputOptions.validate(options);
        return new ImageAnalysisUseCase(options);
    }

    /**
     * Each non-null argument replaces one field of VideoSettings by building a new instance that
     * copies the other two, so the arguments apply in turn without undoing each other. For
     * example, aspectRatio 1 with the rest null keeps the default quality and bitrate. Audio
     * settings always stay the defaults.
     */
    public static VideoRecorder createRecorder(Long aspectRatio, Long targetBitrate, QualityPreference qualityPreference) {
        RecorderFactory encoderFactory = VideoRecorder.DEFAULT_ENCODER_FACTORY;
        RecorderFactory sourceFactory = VideoRecorder.DEFAULT_SOURCE_FACTORY;
        RecorderFactory outputFactory = VideoRecorder.DEFAULT_OUTPUT_FACTORY;
        MediaSettings defaultSettings = VideoRecorder.DEFAULT_MEDIA_SETTINGS;
        defaultSettings.getClass();
        // Start from the default video settings and override only what was requested.
        VideoSettings videoSettings = defaultSettings.videoSettings;
        videoSettings.getClass();
        AudioSettings audioSettings = defaultSettings.audioSettings;
        if (aspectRatio != null) {
            QualityPreference currentQuality = videoSettings.qualitySelector;
            currentQuality.getClass();
            videoSettings = new VideoSettings(currentQuality, videoSettings.bitrate, aspectRatio.intValue());
        }
        if (targetBitrate != null) {
            int bitrate = targetBitrate.intValue();
            // Zero or a negative bitrate is rejected, e.g. 0 yields "The requested target bitrate
            // 0 is not supported. Target bitrate must be greater than 0.".
            if (bitrate <= 0) {
                Preconditions.throwIllegalArgument(MessageFormats.concat("The requested target bitrate ", bitrate, " is not supported. Target bitrate must be greater than 0."));
                return null;
            }
            QualityPreference currentQuality = videoSettings.qualitySelector;
            currentQuality.getClass();
            videoSettings = new VideoSettings(currentQuality, bitrate, videoSettings.aspectRatio);
        }
        if (qualityPreference != null) {
            videoSettings.qualitySelector.getClass();
            videoSettings = new VideoSettings(qualityPreference, videoSettings.bitrate, videoSettings.aspectRatio);
        }
        return new VideoRecorder(new MediaSettings(videoSettings, audioSettings), encoderFactory, encoderFactory, sourceFactory, outputFactory);
    }

    /**
     * Detaches the analyzer under the use case's analyzer lock, then relaxes instance-manager
     * cleanup to every 3000 ms. setAnalyzer uses 1000 ms while analysis runs.
     */
    public final void clearAnalyzer(ImageAnalysisUseCase imageAnalysis) {
        synchronized (imageAnalysis.analyzerLock) {
            AnalysisHandler handler = imageAnalysis.analysisHandler;
            if (handler != null) {
                handler.setAnalyzer(null, null);
            }
            // The state moves to 2 and is announced only when an analyzer was attached, so
            // clearing twice notifies once.
            if (imageAnalysis.analyzer != null) {
                imageAnalysis.state = 2;
                imageAnalysis.notifyState();
            }
            imageAnalysis.analyzerExecutor = null;
            imageAnalysis.analyzer = null;
        }
        ProxyInstanceManager instanceManager = this.registrar.instanceManager;
        // The pending cleanup is removed before rescheduling so the next cleanup runs on the new
        // interval.
        instanceManager.handler.removeCallbacks(instanceManager.cleanupTask);
        instanceManager.cleanupIntervalMs = 3000;
        instanceManager.scheduleCleanup();
    }

    /**
     * Announces a host-created camera state error to Dart with its identifier and a mapped error
     * code; the callback gets the outcome through the ReplyDispatcher.
     */
    public final void onCameraStateError(CameraStateError stateError, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        // When calls to Dart are ignored the callback fails with code ignore-calls-error and
        // nothing is registered.
        if (registrar.ignoreCallsToDart) {
            ApiException error = new ApiException("ignore-calls-error",
                    "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(error));
            return;
        }
        // An instance already held by the manager is treated as known: the callback succeeds and
        // no message is sent.
        if (instanceManager.containsInstance(stateError)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        // Registration comes before sending, so the identifier in the message already resolves to
        // this object on the host side.
        long identifier = instanceManager.addHostCreatedInstance(stateError);
        int code = stateError.code;
        CameraStateErrorCode errorCode;
        // Native codes 1 to 7 map to named error codes; anything else, e.g. 0 or 8, becomes
        // UNKNOWN.
        switch (code) {
            case 1:
                errorCode = CameraStateErrorCode.MAX_CAMERAS_IN_USE;
                break;
            case 2:
                errorCode = CameraStateErrorCode.CAMERA_IN_USE;
                break;
            case 3:
                errorCode = CameraStateErrorCode.OTHER_RECOVERABLE_ERROR;
                break;
            case 4:
                errorCode = CameraStateErrorCode.STREAM_CONFIG;
                break;
            case 5:
                errorCode = CameraStateErrorCode.CAMERA_DISABLED;
                break;
            case 6:
                errorCode = CameraStateErrorCode.CAMERA_FATAL_ERROR;
                break;
            case 7:
                errorCode = CameraStateErrorCode.DO_NOT_DISTURB_MODE_ENABLED;
                break;
            default:
                errorCode = CameraStateErrorCode.UNKNOWN;
                break;
        }
        new SharedStateHolder(registrar.binaryMessenger,
                registrar.getCodec(),
                null, "dev.flutter.pigeon.camera_android_camerax.CameraStateStateError.pigeon_newInstance").sendEvent(
                ListUtils.listOf(Long.valueOf(identifier), errorCode), new ReplyDispatcher(callback, (byte) 8));
    }

    public final void createFocusMeteringAction(FocusMeteringRequest focusMeteringAction, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            ApiException error = new ApiException("ignore-calls-error",
                    "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(error));
            return;
        }
        if (instanceManager.containsInstance(focusMeteringAction)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        long identifier = instanceManager.addHostCreatedInstance(focusMeteringAction);
        // Only a flag goes to Dart, not the duration: 5000 ms gives true, 0 gives false.
        boolean autoCancelEnabled = focusMeteringAction.autoCancelDurationMs > 0;
        List args = ListUtils.listOf(Long.valueOf(identifier), focusMeteringAction.meteringPointsAe,
                focusMeteringAction.meteringPointsAf, focusMeteringAction.meteringPointsAwb, autoCancelEnabled);
        new SharedStateHolder(registrar.binaryMessenger,
                registrar.getCodec(),
                null, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringAction.pigeon_newInstance").sendEvent(
                args, new ReplyDispatcher(callback, (byte) 25));
    }

    /**
     * Follows the same announce pattern and sends the new identifier with the resolution selector
     * from the current config.
     */
    public final void createImageAnalysis(ImageAnalysisUseCase imageAnalysis, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            ApiException apiException = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(apiException));
            return;
        }
        if (instanceManager.containsInstance(imageAnalysis)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        Object[] args = new Object[2];
        long identifier = instanceManager.addHostCreatedInstance(imageAnalysis);
        CaptureResolutionSelector resolutionSelector = imageAnalysis.currentConfig.getResolutionSelector();
        SharedStateHolder holder = new SharedStateHolder(registrar.binaryMessenger, registrar.getCodec(), null, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_newInstance");
        args[0] = identifier;
        args[1] = resolutionSelector;
        holder.sendEvent(ListUtils.listOf(args), new ReplyDispatcher(callback, (byte) 0));
    }

    public final void createLiveData(LiveDataWrapper liveDataWrapper, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            ApiException apiException = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(apiException));
            return;
        }
        if (instanceManager.containsInstance(liveDataWrapper)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        Object[] args = new Object[2];
        long identifier = instanceManager.addHostCreatedInstance(liveDataWrapper);
        // The data type is sent so Dart knows which kind of value this live data carries.
        LiveDataKind dataType = liveDataWrapper.dataType;
        SharedStateHolder holder = new SharedStateHolder(registrar.binaryMessenger, registrar.getCodec(), null, "dev.flutter.pigeon.camera_android_camerax.LiveData.pigeon_newInstance");
        args[0] = identifier;
        args[1] = dataType;
        holder.sendEvent(ListUtils.listOf(args), new ReplyDispatcher(callback, (byte) 4));
    }

    public final void createCaptureRequestKey(CaptureRequest.Key key, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            ApiException apiException = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(apiException));
            return;
        }
        if (instanceManager.containsInstance(key)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        // Keys carry no fields across, so the message is just the identifier in a one-element
        // list.
        long identifier = instanceManager.addHostCreatedInstance(key);
        new SharedStateHolder(registrar.binaryMessenger, registrar.getCodec(), null, "dev.flutter.pigeon.camera_android_camerax.CaptureRequestKey.pigeon_newInstance")
                .sendEvent(SharedHelpers.singletonList(identifier), new ReplyDispatcher(callback, (byte) 10));
    }

    public final void createCaptureRequest(CaptureRequest request, ResultCallback callback) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        if (registrar.ignoreCallsToDart) {
            ApiException apiException = new ApiException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            callback.invoke(ResultBox.failure(apiException));
            return;
        }
        if (instanceManager.containsInstance(request)) {
            callback.invoke(ResultBox.success(Unit.INSTANCE));
            return;
        }
        // Same identifier-only message as for capture request keys, on the CaptureRequest channel.
        long identifier = instanceManager.addHostCreatedInstance(request);
        new SharedStateHolder(registrar.binaryMessenger, registrar.getCodec(), null, "dev.flutter.pigeon.camera_android_camerax.CaptureRequest.pigeon_newInstance")
                .sendEvent(SharedHelpers.singletonList(identifier), new ReplyDispatcher(callback, (byte) 9));
    }

    /**
     * Checks the path in order: not a directory, parent directory exists when there is one,
     * extension .mp4; each failure goes to throwIllegalArgument with its message. A path with no
     * parent, such as clip.mp4, skips the parent check.
     */
    public final PendingVideoRecording createFileOutput(VideoRecorder recorder, String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            Preconditions.throwIllegalArgument("The output path is a directory: ".concat(path));
            return null;
        }
        File parentFile = file.getParentFile();
        if (parentFile == null || parentFile.exists()) {
            // Lowercasing with Locale.ROOT ignores the device locale, so Clip.MP4 is accepted.
            if (path.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                File outputFile;
                try {
                    outputFile = new File(path);
                } catch (NullPointerException | SecurityException error) {
                    String message = error.getMessage();
                    Preconditions.throwIllegalArgument(message);
                    return null;
                }
                Long fileSizeLimit = 0L;
                Long durationLimitMillis = 0L;
                if ("".isEmpty()) {
                    FileOutputData options = new FileOutputData(fileSizeLimit, durationLimitMillis, outputFile);
                    FileOutputSettings fileOutputOptions = new FileOutputSettings(options);
                    return new PendingVideoRecording(registrar.context, recorder, fileOutputOptions);
                }
                Preconditions.throwIllegalState("Missing required properties:".concat(""));
                return null;
            }
            Preconditions.throwIllegalArgument("Invalid video extension. Supported: .mp4");
            return null;
        }
        String absolutePath = parentFile.getAbsolutePath();
        Preconditions.throwIllegalArgument("The parent directory does not exist: ".concat(absolutePath));
        return null;
    }

    /**
     * Removes only the observers whose entry is attached to the registrar's lifecycle owner and
     * leaves the others; without a lifecycle owner it goes to throwIllegalState.
     */
    public final void removeObservers(LiveDataWrapper liveDataWrapper) {
        CameraRegistrar registrar = this.registrar;
        if (registrar.getLifecycleOwner() != null) {
            ObservableValue liveData = liveDataWrapper.liveData;
            LifecycleHost lifecycleOwner = registrar.getLifecycleOwner();
            liveData.getClass();
            // The observer map may only be touched on the main thread, so this is checked before
            // iterating.
            ObservableValue.assertMainThread("removeObservers");
            Iterator iterator = liveData.observers.iterator();
            // The loop leaves by returning once the iterator is exhausted, so the throw below is
            // reached only when there is no lifecycle owner.
            while (true) {
                SafeMapIterator observerIterator = (SafeMapIterator) iterator;
                if (!observerIterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) observerIterator.next();
                if (((ObserverEntry) entry.getValue()).isAttachedTo(lifecycleOwner)) {
                    liveData.removeObserver((ValueObserver) entry.getKey());
                }
            }
        }
        Preconditions.throwIllegalState("LifecycleOwner must be set to remove LiveData observers.");
    }

    /**
     * Counterpart of clearAnalyzer: cleanup is rescheduled every 1000 ms while analysis runs, then
     * under the analyzer lock the analysis handler, if present, gets the main-thread executor and
     * a lambda that forwards each image to the analyzer.
     */
    public final void setAnalyzer(ImageAnalysisUseCase imageAnalysis, FrameAnalyzer analyzer) {
        CameraRegistrar registrar = this.registrar;
        ProxyInstanceManager instanceManager = registrar.instanceManager;
        instanceManager.handler.removeCallbacks(instanceManager.cleanupTask);
        instanceManager.cleanupIntervalMs = 1000;
        instanceManager.scheduleCleanup();
        Executor mainExecutor = CameraUtils.getMainExecutor(registrar.context);

        synchronized (imageAnalysis.analyzerLock) {
            AnalysisHandler handler = imageAnalysis.analysisHandler;
            if (handler != null) {
                handler.setAnalyzer(mainExecutor, image -> analyzer.analyze(image));
            }
            // State 1 is set and announced only when no analyzer was attached, so replacing one
            // analyzer with another does not notify again.
            if (imageAnalysis.analyzer == null) {
                imageAnalysis.state = 1;
                imageAnalysis.notifyState();
            }
            // Executor and analyzer are stored even when there is no handler yet.
            imageAnalysis.analyzerExecutor = mainExecutor;
            imageAnalysis.analyzer = analyzer;
        }
    }
}
