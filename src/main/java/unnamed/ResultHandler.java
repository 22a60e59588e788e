package unnamed;

/** The caller waiting on a purchase: told the purchase's result or its error. */
public interface ResultHandler {
    void onSuccess(Object result);

    void onError(BillingResult error);
}
