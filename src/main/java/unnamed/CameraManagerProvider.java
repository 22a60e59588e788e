package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

/**
 * Looks up the system CameraManager when a camera is opened.
 */
public final class CameraManagerProvider {
    public final Context context;

    public CameraManagerProvider(Context context) {
        this.context = context;
    }

    public CameraManager get() {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }
}
