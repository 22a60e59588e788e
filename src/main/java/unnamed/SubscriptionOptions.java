package unnamed;

/** Options passed along with each subscription. */
public final class SubscriptionOptions {
}
