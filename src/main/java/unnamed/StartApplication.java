/*
 * Wires the Dart runtime to native plugins when the process starts. onCreate saves the application
 * in SdkContext, builds a DartRuntime over a new FlutterJNI, starts activity tracking and
 * Firebase, then runs the register steps. Each register step builds handlers and binds them to
 * named channels on that runtime, so the runtime field must be set before any of them runs. The
 * fields keep the objects that other code later reaches through the application, such as the
 * camera registrar, the web-view codec and the text-input binding.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.revenuecat.purchases.utils.CurrentActivityTrackerInitializer;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

/**
 * The app's start: tracks the Activity in front, builds the Dart runtime and registers every
 * platform channel handler on it.
 */
public final class StartApplication extends Application {
    public DartRuntime runtime;
    public CameraRegistrar camera;
    // The sensitive-content dispatcher and the text-input binding get their views from the Activity.
    public TypedDispatcher sensitive;
    public ChannelBinding textInput;
    public ProcessorHolder platformViews;
    public ProcessorHolder platformViews2;
    public ProcessorHolder platform;
    public WebViewCodec webView;
    public PurchasesFlutterPlugin purchases;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any plugin object is built, so code constructed below can reach the
        // application context through SdkContext.
        SdkContext.applicationContext = this;
        // Must come before the register calls: each of them reads this field, directly or through
        // bind, and would otherwise hand null to every channel it creates.
        runtime = new DartRuntime(new FlutterJNI());
        // No androidx.startup here, so the initializer it would run is called directly.
        new CurrentActivityTrackerInitializer().create(this);
        // Firebase is initialized before registerMessagingBackground and registerFirebase build
        // the handlers that work with it.
        FirebaseApp.initializeApp(this);
        registerEngine();
        registerMessagingBackground();
        registerCamera();
        registerFirebase();
        registerWebView();
        // The purchases plugin only sends events to Dart: no handler is set on its channel.
        purchases = new PurchasesFlutterPlugin(new SharedStateHolder(runtime, DefaultMethodCodec.INSTANCE, null, PurchasesFlutterPlugin.TAG),
                new Handler(Looper.getMainLooper()));
    }

    private void registerEngine() {
        // The three holders differ only in the kind byte given with the runtime, and the fields
        // keep them for later use.
        platform = new ProcessorHolder(runtime, (byte) 0);
        platformViews = new ProcessorHolder(runtime, (byte) 10);
        platformViews2 = new ProcessorHolder(runtime, (byte) 9);
        // This holder is built from the package manager and is not kept in a field; its secondary
        // is set to a text-processing plugin over the same package manager.
        new ProcessorHolder(runtime, getPackageManager()).secondary =
                new io.flutter.plugin.text.ProcessTextPlugin(getPackageManager());
        new RestorationChannel(runtime, false);
        new TypedDispatcher(runtime, (byte) 8);
        sensitive = new TypedDispatcher(runtime, (byte) 0);
        textInput = new ChannelBinding(null);
        // Text input is the one channel here that uses the JSON codec, and its calls reach
        // textInput through a TaggedDelegate of kind 1.
        new SharedStateHolder(runtime, JsonMethodCodec.INSTANCE, null, "flutter/textinput")
                .setCallHandler(new TaggedDelegate(textInput, (byte) 1));
    }

    private void registerMessagingBackground() {
        // The messaging context is set before the executor exists, so it is in place before the
        // channel can deliver a call.
        MessagingContextHolder.applicationContext = this;
        SharedStateHolder executor = new SharedStateHolder((byte) 17);
        SharedStateHolder channel = new SharedStateHolder(runtime, "plugins.flutter.io/firebase_messaging_background");
        executor.third = channel;
        // The background engine is the Dart runtime itself: no second isolate is started here.
        executor.fourth = new FlutterEngine(runtime);
        channel.setCallHandler(executor);
        // The background service reads this static field, so it shares this one executor with the
        // channel.
        FlutterFirebaseMessagingBackgroundService.j = executor;
    }

    private void registerCamera() {
        camera = new CameraRegistrar(runtime, this);
        // Every CameraSelector and ImageCapture channel below shares the registrar's codec.
        MessageCoder codec = camera.getCodec();
        String api = "dev.flutter.pigeon.camera_android_camerax.";
        ApiHost selectors = new ApiHost(camera);
        // The kind byte picks the method: 0 for the constructor, then defaultBackCamera 1,
        // defaultFrontCamera 2 and filter 3, all on one ApiHost.
        bind(codec, api + "CameraSelector.pigeon_defaultConstructor", new ApiCallHandler(selectors, (byte) 0));
        bind(codec, api + "CameraSelector.defaultBackCamera", new ApiCallHandler(selectors, (byte) 1));
        bind(codec, api + "CameraSelector.defaultFrontCamera", new ApiCallHandler(selectors, (byte) 2));
        bind(codec, api + "CameraSelector.filter", new ApiCallHandler(selectors, (byte) 3));
        CameraApiWrapper captures = new CameraApiWrapper(camera);
        bind(codec, api + "ImageCapture.pigeon_defaultConstructor", new ApiMessageHandler(captures, (byte) 0));
        bind(codec, api + "ImageCapture.setFlashMode", new ApiMessageHandler(captures, (byte) 1));
        bind(codec, api + "ImageCapture.takePicture", new ApiMessageHandler(captures, (byte) 2));
        bind(codec, api + "ImageCapture.setTargetRotation", new ApiMessageHandler(captures, (byte) 3));
        // The resolution-strategy and video-capture APIs register their own channels through these
        // helpers rather than through bind.
        SharedHelpers.setupResolutionStrategy(runtime, new ResolutionStrategyHostApi(camera));
        MiscUtils.registerVideoCaptureHandlers(runtime, new VideoCaptureProxyApi(camera));
    }

    private void registerFirebase() {
        // Core, remote config and storage each get a FirebaseCodec, with kinds 0, 1 and 2.
        MessageCoder coreCodec = new FirebaseCodec((byte) 0);
        String core = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.";
        FlutterFirebaseCorePlugin corePlugin = new FlutterFirebaseCorePlugin(this);
        String[] coreMethods = {"initializeApp", "initializeCore", "optionsFromResource"};
        for (int k = 0; k < coreMethods.length; k++) {
            // The array index becomes the handler kind, so initializeApp is 0 and
            // optionsFromResource is 2; reordering the array changes which method each channel
            // reaches.
            bind(coreCodec, core + coreMethods[k], new TaskMessageHandler(corePlugin, (byte) k));
        }
        String analytics = "dev.flutter.pigeon.firebase_analytics_platform_interface.FirebaseAnalyticsHostApi.";
        FirebaseHostApi analyticsApi = new FirebaseHostApi(this);
        String[] analyticsMethods = {"setDefaultEventParameters", "getAppInstanceId", "getSessionId", "logEvent",
            "setUserId", "setUserProperty", "setAnalyticsCollectionEnabled", "resetAnalyticsData",
            "setSessionTimeoutDuration", "setConsent"};
        for (int k = 0; k < analyticsMethods.length; k++) {
            // Analytics builds a new StandardMessageCoder for each channel instead of sharing one
            // codec.
            bind(new StandardMessageCoder(), analytics + analyticsMethods[k], new FirebaseApiHandler(analyticsApi, (byte) k));
        }
        MessageCoder configCodec = new FirebaseCodec((byte) 1);
        String config = "dev.flutter.pigeon.firebase_remote_config_platform_interface.FirebaseRemoteConfigHostApi.";
        RemoteConfigPlugin configPlugin = new RemoteConfigPlugin(this);
        String[] configMethods = {"fetch", "fetchAndActivate", "activate", "setConfigSettings", "setDefaults",
            "ensureInitialized", "setCustomSignals"};
        for (int k = 0; k < configMethods.length; k++) {
            bind(configCodec, config + configMethods[k], new RemoteConfigHandler(configPlugin, (byte) k));
        }
        // These two calls sit outside the loop and use MultiTaskHandler kinds 1 and 2, while the
        // loop above gives RemoteConfigHandler kinds 0 to 6.
        bind(configCodec, config + "getProperties", new MultiTaskHandler((byte) 1));
        bind(configCodec, config + "getAll", new MultiTaskHandler((byte) 2));
        MessageCoder storageCodec = new FirebaseCodec((byte) 2);
        String storage = "dev.flutter.pigeon.firebase_storage_platform_interface.FirebaseStorageHostApi.";
        String[] storageMethods = {"taskCancel", "setMaxOperationRetryTime", "setMaxUploadRetryTime",
            "setMaxDownloadRetryTime", "useStorageEmulator", "referenceGetMetaData", "referenceGetDownloadURL",
            "getReferencebyPath", "referenceGetData", "taskPause", "taskResume"};
        // The storage kinds run from 5 in this order.
        for (int k = 0; k < storageMethods.length; k++) {
            // The 11 names map to kinds 5 to 15, from taskCancel at 5 to taskResume at 15, all on
            // the same MultiTaskHandler type used for getProperties and getAll.
            bind(storageCodec, storage + storageMethods[k], new MultiTaskHandler((byte) (k + 5)));
        }
    }

    private void registerWebView() {
        // The codec also serves as the MessageCoder for every View channel bound below.
        webView = new WebViewCodec(new ProxyInstanceManager(3000));
        String api = "dev.flutter.pigeon.webview_flutter_android.View.";
        ViewHostApi views = new ViewHostApi(new ErrorReporter((byte) 4));
        String[] methods = {"scrollTo", "scrollBy", "getScrollPosition", "setVerticalScrollBarEnabled",
            "setHorizontalScrollBarEnabled", "setOverScrollMode", "setInsetListenerToSetInsetsToZero"};
        for (int k = 0; k < methods.length; k++) {
            // The index is the kind, from scrollTo at 0 to setInsetListenerToSetInsetsToZero at 6.
            bind(webView, api + methods[k], new ViewApiHandler(views, (byte) k));
        }
    }

    private void bind(MessageCoder codec, String channel, MessageHandler handler) {
        // Each call builds a fresh holder for a single channel and sets a method handler on it,
        // unlike text input and the background channel, which use setCallHandler.
        new SharedStateHolder(runtime, codec, null, channel).setMethodHandler(handler);
    }
}
