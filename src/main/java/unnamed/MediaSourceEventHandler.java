package unnamed;

import android.os.Handler;

/**
 * A media source event listener with the handler its events are delivered on.
 */
public final class MediaSourceEventHandler {
    public final Handler handler;
    public final MediaEventListener listener;

    public MediaSourceEventHandler(Handler handler, MediaEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
