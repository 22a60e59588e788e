// Stand-in for the Amazon IAP receipt (Amazon Appstore SDK model class).
package com.amazon.device.iap.model;

/** One Amazon purchase receipt, known by its id. */
public final class Receipt {
    private final String receiptId;

    public Receipt(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getReceiptId() {
        return receiptId;
    }
}
