package unnamed;

/**
 * A purchase update handed to the purchase callbacks; purchase is the store transaction.
 */
public final class PurchaseWrapper {
    public final Object purchase;

    public PurchaseWrapper(Object purchase) {
        this.purchase = purchase;
    }
}
