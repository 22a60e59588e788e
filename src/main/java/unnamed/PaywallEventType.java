package unnamed;

/**
 * What happened on a paywall; serializedName is the backend's name for it.
 */
public enum PaywallEventType {
    IMPRESSION,
    CANCEL,
    CLOSE,
    PURCHASE_INITIATED,
    PURCHASE_ERROR;

    public String serializedName() {
        return "paywall_" + name().toLowerCase();
    }
}
