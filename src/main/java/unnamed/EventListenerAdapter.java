package unnamed;

/**
 * Hands a recording's events to the listener given when it was started.
 */
public final class EventListenerAdapter {
    public final RecordEventCallback callback;
    public final byte kind;

    public EventListenerAdapter(RecordEventCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void accept(Object event) {
        callback.onEvent(event);
    }
}
