package unnamed;

/** What started a receipt post to the backend. */
public enum PurchaseFlow {
    RESTORE,
    PURCHASE,
    UNSYNCED_ACTIVE_PURCHASES
}
