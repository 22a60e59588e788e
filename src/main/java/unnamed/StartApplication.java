package unnamed;

import android.app.Application;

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

    @Override
    public void onCreate() {
        super.onCreate();
        runtime = new DartRuntime(new FlutterJNI());
        // No androidx.startup here, so the initializer it would run is called directly.
        new CurrentActivityTrackerInitializer().create(this);
        registerCamera();
        registerMessagingBackground();
    }

    private void registerMessagingBackground() {
        rh5.j = this;
        SharedStateHolder executor = new SharedStateHolder((byte) 17);
        SharedStateHolder channel = new SharedStateHolder(runtime, "plugins.flutter.io/firebase_messaging_background");
        executor.third = channel;
        // The background engine is the Dart runtime itself: no second isolate is started here.
        executor.fourth = new uy1(runtime);
        channel.setCallHandler(executor);
        FlutterFirebaseMessagingBackgroundService.j = executor;
    }

    private void registerCamera() {
        camera = new CameraRegistrar(runtime, this);
        MessageCoder codec = camera.getCodec();
        String api = "dev.flutter.pigeon.camera_android_camerax.";
        ApiHost selectors = new ApiHost(camera);
        bind(codec, api + "CameraSelector.pigeon_defaultConstructor", new ApiCallHandler(selectors, (byte) 0));
        bind(codec, api + "CameraSelector.defaultBackCamera", new ApiCallHandler(selectors, (byte) 1));
        bind(codec, api + "CameraSelector.defaultFrontCamera", new ApiCallHandler(selectors, (byte) 2));
        bind(codec, api + "CameraSelector.filter", new ApiCallHandler(selectors, (byte) 3));
        SharedHelpers.setupResolutionStrategy(runtime, new ResolutionStrategyHostApi(camera));
        MiscUtils.registerVideoCaptureHandlers(runtime, new f40(camera));
    }

    private void bind(MessageCoder codec, String channel, MessageHandler handler) {
        new SharedStateHolder(runtime, codec, null, channel).setMethodHandler(handler);
    }
}
