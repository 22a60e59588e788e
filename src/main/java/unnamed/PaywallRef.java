package unnamed;

/**
 * The paywall an event concerns.
 */
public final class PaywallRef {
    public final String id;
    public final int revision;

    public PaywallRef(String id, int revision) {
        this.id = id;
        this.revision = revision;
    }
}
