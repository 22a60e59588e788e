package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The hybrid purchase calls: launch a purchase, or query products, on the SDK. */
public final class Requests {
    private Requests() {
    }

    public static void execute(ServiceHub hub, PreparedRequest request, Function1 onError, Function1 onSuccess) {
        hub.purchase(request, onError, onSuccess);
    }

    public static void query(ServiceHub hub, List productIds, ProductType type, Function1 onError, Function1 onReceived) {
        hub.queryProducts(productIds, type, onError, onReceived);
    }
}
