package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The purchases SDK entry the hybrid calls use: it launches purchases and queries products on the billing client. */
public final class ServiceHub {
    private static final ServiceHub SHARED = new ServiceHub(new BillingService());

    public final BillingService billing;

    public ServiceHub(BillingService billing) {
        this.billing = billing;
    }

    public static ServiceHub shared() {
        return SHARED;
    }

    /** Launches the purchase; a store answer other than OK (0) becomes the error. */
    public void purchase(PreparedRequest request, Function1 onError, Function1 onSuccess) {
        int code = billing.launchBillingFlow(request.params.activity, request.params.product);
        if (code == 1) {
            onError.invoke(new BillingResult(ResponseCode.PurchaseCancelledError, "Purchase was cancelled."));
        } else if (code != 0) {
            onError.invoke(new BillingResult(ResponseCode.StoreProblemError, "Billing response code " + code));
        } else {
            onSuccess.invoke(request.params.product);
        }
    }

    public void queryProducts(List productIds, ProductType type, Function1 onError, Function1 onReceived) {
        onReceived.invoke(billing.queryProducts(productIds, type));
    }
}
