package unnamed;

/**
 * A paywall event kept by the legacy events store, with the app user id it was tracked under.
 */
public final class LegacyEventRecord {
    public final PaywallEvent event;
    public final String appUserId;

    public LegacyEventRecord(PaywallEvent event, String appUserId) {
        this.event = event;
        this.appUserId = appUserId;
    }
}
