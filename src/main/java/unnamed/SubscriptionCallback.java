package unnamed;

/**
 * The outcome callback of one subscription. Built with the item first it reports success to
 * onComplete; with the holder first it reports failure to onError.
 */
public final class SubscriptionCallback {
    private final SubscriptionItem item;
    private final CompletionHandler handler;

    public SubscriptionCallback(SubscriptionItem item, ProcessorHolder holder, boolean immediate, String label,
            SubscriptionOptions options, boolean persistent, CompletionHandler onComplete, CompletionHandler onError) {
        this.item = item;
        this.handler = onComplete;
    }

    public SubscriptionCallback(ProcessorHolder holder, SubscriptionItem item, boolean immediate, String label,
            SubscriptionOptions options, boolean persistent, CompletionHandler onComplete, CompletionHandler onError) {
        this.item = item;
        this.handler = onError;
    }

    public void invoke(Object outcome) {
        handler.onComplete(item, outcome);
    }
}
