package unnamed;

/** A callback passed through {@link EventCallbacks#handleCallback}. */
public interface CallbackPayload {
}
