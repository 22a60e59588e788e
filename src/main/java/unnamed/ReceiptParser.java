package unnamed;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

/** Turns an Amazon receipt into the store transaction the purchases code passes on. */
public final class ReceiptParser {
    private ReceiptParser() {
    }

    /** sku is the product the receipt was matched to (the parent sku of a subscription term). */
    public static PurchaseRecord parse(Receipt receipt, String sku, Object presentedContext, ReceiptState state, UserData userData) {
        return new PurchaseRecord(receipt, sku, presentedContext, state, userData);
    }
}
