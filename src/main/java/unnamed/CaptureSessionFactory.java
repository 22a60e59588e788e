package unnamed;

import java.util.Map;

/**
 * Opens a capture session of one kind on a camera device over the given surfaces.
 */
public interface CaptureSessionFactory {
    CaptureSessionResult createCaptureSession(CameraDeviceWrapper device, Map surfaces, SessionStateCallback callback);
}
