package unnamed;

import java.util.List;

/**
 * Stand-in for an open camera device: creating a high-speed session keeps the surfaces and
 * callback and succeeds unless {@link #failSessions} is set.
 */
public final class CameraDeviceWrapper {
    public boolean failSessions;
    public List sessionSurfaces;
    public SessionStateCallback sessionCallback;

    public boolean createConstrainedHighSpeedCaptureSession(List surfaces, SessionStateCallback callback) {
        if (failSessions) {
            return false;
        }
        sessionSurfaces = surfaces;
        sessionCallback = callback;
        return true;
    }
}
