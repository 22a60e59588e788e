package unnamed;

import android.util.Log;

/**
 * A fragment showing Flutter content; its delegate holds the engine while attached.
 */
public final class FlutterFragment {
    /** The delegate; null once the fragment is released. */
    public FlutterActivityAndFragmentDelegate delegate;

    /** Whether an event named methodName may still reach the engine; logs when it may not. */
    public boolean stillAttachedForEvent(String methodName) {
        if (delegate == null) {
            Log.w("FlutterFragment", "FlutterFragment " + hashCode() + " " + methodName
                    + " called after release.");
            return false;
        }
        return true;
    }
}
