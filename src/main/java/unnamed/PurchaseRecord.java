package unnamed;

/**
 * A store transaction as the purchases code passes it on: the store's receipt, the product
 * bought, the offering context it was presented in, its state and the store user.
 */
public final class PurchaseRecord {
    public final Object receipt;
    public final String productId;
    public final Object presentedContext;
    public final Object purchaseState;
    public final Object storeUser;

    public PurchaseRecord(Object receipt, String productId, Object presentedContext, Object purchaseState, Object storeUser) {
        this.receipt = receipt;
        this.productId = productId;
        this.presentedContext = presentedContext;
        this.purchaseState = purchaseState;
        this.storeUser = storeUser;
    }
}
