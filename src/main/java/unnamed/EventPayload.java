package unnamed;

/** An event passed through {@link EventCallbacks#handleEvent}. */
public interface EventPayload {
}
