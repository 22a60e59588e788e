package unnamed;

/**
 * The Camera2 view of a camera's info, through which its characteristics are read.
 */
public final class CameraInfoAdapter {
    public final CameraInfo cameraInfo;

    public CameraInfoAdapter(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
