package unnamed;

/**
 * Stand-in for a camera device's info: only the lens facing that camera selection filters on
 * (0 front, 1 back, 2 external).
 */
public final class CameraInfo {
    public final int lensFacing;
    // The characteristics Camera2CameraInfo reads; set by whoever builds the camera.
    public CameraInfoData metadata;

    public CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return "CameraInfo(lensFacing=" + lensFacing + ")";
    }
}
