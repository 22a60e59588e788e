package unnamed;

/** The converter CameraState builds once; nothing in the app converts a code back to a state. */
public final class CameraStateCodes {
}
