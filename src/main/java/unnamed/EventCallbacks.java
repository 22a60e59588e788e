package unnamed;

/** Receives events and callbacks and hands them on. */
public interface EventCallbacks {
    void handleEvent(EventPayload event);

    void handleCallback(CallbackPayload payload);
}
