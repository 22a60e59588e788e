package unnamed;

/**
 * Turns a camera state's code back into the state.
 */
public final class CameraStateCodes {
    /** The state with this code, or null for an unknown code. */
    public CameraState ofRaw(int code) {
        for (CameraState state : CameraState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }
}
