package unnamed;

/**
 * Stand-in for a camera the presence provider tracks: just the camera's id.
 */
public final class CameraEntry {
    private final String camera;

    public CameraEntry(String camera) {
        this.camera = camera;
    }

    public String getCamera() {
        return camera;
    }
}
