package unnamed;

import android.window.BackEvent;

/**
 * A back gesture step in the form the platform's back callbacks take.
 */
public final class BackEventConverter {
    private final BackEventCompat event;

    public BackEventConverter(BackEventCompat event) {
        this.event = event;
    }

    /** The platform event (API 34 and later). */
    public BackEvent toBackEvent() {
        return new BackEvent(event.touchX, event.touchY, event.progress, event.swipeEdge);
    }
}
