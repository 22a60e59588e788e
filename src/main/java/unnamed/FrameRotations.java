/*
 * Finds the FrameRotation whose degree value matches exactly, by scanning the four constants.
 */
package unnamed;

/**
 * Companion of FrameRotation: maps degrees to a rotation.
 */
public final class FrameRotations {
    FrameRotations() {
    }

    public static FrameRotation fromDegrees(int degrees) {
        for (FrameRotation rotation : FrameRotation.values()) {
            if (rotation.value == degrees) {
                return rotation;
            }
        }
        // Only 0, 90, 180 and 270 match; for example, 360 or -90 throws.
        throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
    }
}
