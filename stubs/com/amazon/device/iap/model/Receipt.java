// Stand-in for the Amazon IAP receipt (Amazon Appstore SDK model class).
package com.amazon.device.iap.model;

/** One Amazon purchase receipt: its id and the sku bought. */
public final class Receipt {
    private final String receiptId;
    private final String sku;

    public Receipt(String receiptId, String sku) {
        this.receiptId = receiptId;
        this.sku = sku;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getSku() {
        return sku;
    }
}
