package unnamed;

/** A purchase ready to launch, built from a PurchaseParamsBuilder. */
public final class PreparedRequest {
    public final PurchaseParamsBuilder params;

    public PreparedRequest(PurchaseParamsBuilder params) {
        this.params = params;
    }
}
