package unnamed;

import android.util.Log;

/**
 * A fragment showing Flutter content; its delegate holds the engine while attached.
 */
public final class b12 {
    /** The delegate; null once the fragment is released. */
    public FlutterActivityAndFragmentDelegate J0;

    /** Whether an event named methodName may still reach the engine; logs when it may not. */
    public boolean a0(String methodName) {
        if (J0 == null) {
            Log.w("FlutterFragment", "FlutterFragment " + hashCode() + " " + methodName
                    + " called after release.");
            return false;
        }
        return true;
    }
}
