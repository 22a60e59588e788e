package unnamed;

/**
 * The Camera2 view of a camera's info, through which its characteristics are read.
 */
public final class CameraInfoAdapter {
    public final TargetInfo cameraInfo;

    public CameraInfoAdapter(TargetInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
