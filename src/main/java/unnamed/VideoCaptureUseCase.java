package unnamed;

/**
 * A video capture use case: the output (a recorder) that receives its frames, and the rotation
 * its video is recorded with.
 */
public final class VideoCaptureUseCase {
    public final Object output;
    public int targetRotation;

    public VideoCaptureUseCase(Object output) {
        this.output = output;
    }
}
