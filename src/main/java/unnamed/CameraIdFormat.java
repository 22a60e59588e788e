package unnamed;

/**
 * Formats a camera id for logs and trace sections.
 */
public final class CameraIdFormat {
    private CameraIdFormat() {
    }

    public static String format(String cameraId) {
        return "CameraId(" + cameraId + ")";
    }
}
