package unnamed;

import java.util.Date;

/** An Amazon purchase waiting for its answer: the request, when it started, whom to tell and how. */
public final class PurchaseRequest {
    public final Request request;
    public final Date startedAt;
    public final Listener listener;
    public final Options options;

    public PurchaseRequest(Request request, Date startedAt, Listener listener, Options options) {
        this.request = request;
        this.startedAt = startedAt;
        this.listener = listener;
        this.options = options;
    }
}
