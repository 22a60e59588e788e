package unnamed;

/** A capture node's current request and the callback holder of its pending result. */
public final class CaptureNodeState {
    public ProcessingRequest currentRequest;
    public CallbackHolder pendingCallback;
}
