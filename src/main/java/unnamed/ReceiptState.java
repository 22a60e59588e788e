package unnamed;

/** The purchase state a store transaction is recorded with. */
public enum ReceiptState {
    UNSPECIFIED_STATE
}
