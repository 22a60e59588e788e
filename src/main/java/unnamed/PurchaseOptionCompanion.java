package unnamed;

/** The companion of WebBillingPurchaseOption; it holds nothing the callers use. */
public final class PurchaseOptionCompanion {
}
