package unnamed;

import android.opengl.EGL14;

/**
 * Fails an EGL call that reported an error.
 */
public final class EglErrors {
    private EglErrors() {
    }

    /** Throws with message and the current EGL error code. */
    public static void throwWithErrorCode(String message) {
        throw new IllegalStateException(message + ", error code: 0x"
                + Integer.toHexString(EGL14.eglGetError()));
    }
}
