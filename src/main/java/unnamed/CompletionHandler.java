package unnamed;

/** Called with the outcome of a subscription. */
public interface CompletionHandler {
    void onComplete(SubscriptionItem item, Object outcome);
}
