package unnamed;

/** A change applied to a Repository; kind 2 records a log-in's result on its PurchaseHelper. */
public final class Action implements Runnable {
    public final byte kind;
    public final PurchaseHelper helper;
    public final CustomerData customerInfo;
    public final boolean created;

    public Action(byte kind, PurchaseHelper helper, CustomerData customerInfo, boolean created) {
        this.kind = kind;
        this.helper = helper;
        this.customerInfo = customerInfo;
        this.created = created;
    }

    @Override
    public void run() {
        synchronized (helper) {
            helper.customerInfo = customerInfo;
            helper.created = created;
        }
    }
}
