package unnamed;

/**
 * Rotation the Dart side applies to a video frame, in degrees.
 */
public enum FrameRotation {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    public static final FrameRotations Companion = new FrameRotations();
    public final short value;

    FrameRotation(int degrees) {
        this.value = (short) degrees;
    }
}
