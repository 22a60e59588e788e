package unnamed;

import android.app.Application;

import com.revenuecat.purchases.utils.CurrentActivityTrackerInitializer;

import io.flutter.embedding.engine.FlutterJNI;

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
