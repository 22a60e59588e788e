package unnamed;

/** A request that succeeded, with the customer info it returned. */
public final class SuccessResult {
    public final Object customerInfo;

    public SuccessResult(Object customerInfo) {
        this.customerInfo = customerInfo;
    }
}
