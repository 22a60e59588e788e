/*
 * Creates a constrained high-speed capture session from a map of surfaces. It reports either
 * FAILED or a created result carrying output configurations built from the same map.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedHighSpeedSessionFactory implements CaptureSessionFactory {
    public final SurfaceConfigProvider surfaceConfigProvider;

    public ConstrainedHighSpeedSessionFactory(SurfaceConfigProvider surfaceConfigProvider, CameraModeConfig cameraMode) {
        // The camera mode is only null-checked; it is not stored.
        cameraMode.getClass();
        this.surfaceConfigProvider = surfaceConfigProvider;
    }

    @Override
    public final CaptureSessionResult createCaptureSession(CameraDeviceWrapper device, Map surfaces, SessionStateCallback callback) {
        callback.getClass();
        // Only the map's values, the surfaces, are passed to the device, in the map's iteration
        // order.
        final ArrayList list = new ArrayList<Surface>(surfaces.size());
        for (Map.Entry entry : (Set<Map.Entry>) surfaces.entrySet()) {
            list.add((Surface) entry.getValue());
        }
        if (!device.createConstrainedHighSpeedCaptureSession(list, callback)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + callback + "!");
            // On failure, the callback's onSessionFinalized runs before FAILED is returned.
            callback.onSessionFinalized();
            return SessionResults.FAILED;
        }
        final OutputConfigMap sessionConfig = BitUtils.toOutputConfigs(surfaces, this.surfaceConfigProvider);
        return new CreatedSessionResult(EmptyParams.INSTANCE, sessionConfig);
    }
}
