package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener handlers of a media source, with the window and period its events concern.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaSourceId mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaSourceId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
