package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Watches camera availability through the system camera manager.
 */
public final class CameraMonitor {
    public final CameraManager cameraManager;

    public CameraMonitor(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
