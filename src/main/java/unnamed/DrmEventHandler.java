package unnamed;

import android.os.Handler;

/**
 * A DRM listener with the handler its events are delivered on.
 */
public final class DrmEventHandler {
    public final Handler handler;
    public final DrmListener listener;

    public DrmEventHandler(Handler handler, DrmListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
