package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Turns customer info into the map that Dart's CustomerInfo reads and hands it on.
 */
public final class CustomerDataDispatcher {
    private CustomerDataDispatcher() {
    }

    public static void dispatch(CustomerData info, Function1 forwarder) {
        forwarder.invoke(toMap(info));
    }

    public static Map<String, Object> toMap(CustomerData info) {
        Map<String, Object> entitlements = new HashMap<>();
        entitlements.put("all", new HashMap<>());
        entitlements.put("active", new HashMap<>());
        entitlements.put("verification", "NOT_REQUESTED");
        Map<String, Object> map = new HashMap<>();
        map.put("entitlements", entitlements);
        map.put("activeSubscriptions", new ArrayList<>());
        map.put("allPurchasedProductIdentifiers", new ArrayList<>(info.allPurchasedProductIds.getValue()));
        map.put("latestExpirationDate", null);
        return map;
    }
}
