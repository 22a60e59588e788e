package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Follows submitted requests: their owner counts those still pending, and outcomes go to the sink. */
public final class RequestTracker {
    public final Owner owner;
    public final ResultSink sink;

    public RequestTracker(Owner owner, ResultSink sink) {
        this.owner = owner;
        this.sink = sink;
    }

    /** Keeps the number of its requests that have no outcome yet. */
    public static final class Owner {
        public final AtomicInteger pendingCount = new AtomicInteger();
    }
}
