package unnamed;

import java.util.Arrays;

/**
 * Sends the camera plugin's system-services events to Dart.
 */
public final class SystemServicesManagerApi {
    public final CameraRegistrar registrar;

    public SystemServicesManagerApi(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Tells Dart's object listener about a camera error; nothing is sent while calls are ignored. */
    public void onCameraError(ImageSavedListener listener, String errorDescription) {
        if (registrar.ignoreCallsToDart) {
            return;
        }
        new SharedStateHolder(registrar.binaryMessenger, registrar.getCodec(), null,
                "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.onCameraError")
                .sendEvent(Arrays.asList(listener, errorDescription), null);
    }
}
