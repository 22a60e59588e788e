package unnamed;

/**
 * A failed picture request; imageCaptureError is the error code (1 file I/O, 2 capture failed, 3 camera closed,
 * 4 invalid camera, anything else unknown).
 */
public final class ImageCaptureException extends Exception {
    public final int imageCaptureError;

    public ImageCaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = code;
    }
}
