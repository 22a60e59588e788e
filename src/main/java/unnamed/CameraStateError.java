package unnamed;

/**
 * An error a camera reports with its state; code 1 to 7 name the error, any other is unknown.
 */
public final class CameraStateError {
    public final int code;

    public CameraStateError(int code) {
        this.code = code;
    }
}
