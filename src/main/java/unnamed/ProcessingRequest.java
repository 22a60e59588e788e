package unnamed;

/** A capture request being processed by a capture node. */
public final class ProcessingRequest {
    public final int requestId;

    public ProcessingRequest(int requestId) {
        this.requestId = requestId;
    }
}
