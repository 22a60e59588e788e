package unnamed;

import android.util.Log;

/** Handles a failure that has no caller to go to, by logging it. */
public final class FailureHandler {
    public final byte kind;

    public FailureHandler(byte kind) {
        this.kind = kind;
    }

    public void onFailure(Throwable error) {
        Log.e("FailureHandler", "Unhandled failure", error);
    }
}
