package unnamed;

/** A request that succeeded, with the customer info it returned. */
public final class SuccessResult extends BaseResult {
    public final CustomerData customerInfo;

    public SuccessResult(CustomerData customerInfo) {
        this.customerInfo = customerInfo;
    }
}
