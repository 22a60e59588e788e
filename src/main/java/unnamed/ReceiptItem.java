package unnamed;

/** A store transaction found in the purchase history, under the hash of its receipt id. */
public final class ReceiptItem {
    public final String hashedReceiptId;
    public final PurchaseRecord record;

    public ReceiptItem(String hashedReceiptId, PurchaseRecord record) {
        this.hashedReceiptId = hashedReceiptId;
        this.record = record;
    }
}
