package unnamed;

/** Keeps the customer info of the latest log-in and whether it created a new user. */
public final class PurchaseHelper {
    public CustomerData customerInfo;
    public boolean created;
}
