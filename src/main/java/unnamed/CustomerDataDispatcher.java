/*
 * Converts a CustomerData into a string-keyed HashMap whose keys are the names the Dart side
 * reads, and passes that map on through a forwarder function. dispatch is simply toMap followed by
 * one invoke of the forwarder.
 */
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
        // The map is the forwarder's only argument, and whatever the forwarder returns is dropped.
        forwarder.invoke(toMap(info));
    }

    public static Map<String, Object> toMap(CustomerData info) {
        // HashMap accepts null values, so a null field becomes a key mapped to null rather than a
        // missing key.
        Map<String, Object> map = new HashMap<>();
        map.put("originalAppUserId", info.originalAppUserId);
        map.put("entitlements", info.entitlements);
        map.put("activeSubscriptions", info.activeSubscriptions);
        // The purchased-product ids are copied into a new ArrayList built from getValue(), so this
        // entry is always a list. The other fields go into the map as they are.
        map.put("allPurchasedProductIdentifiers", new ArrayList<>(info.allPurchasedProductIds.getValue()));
        map.put("latestExpirationDate", info.latestExpirationDate);
        map.put("firstSeen", info.firstSeen);
        map.put("requestDate", info.requestDate);
        map.put("allExpirationDates", info.allExpirationDates);
        map.put("allPurchaseDates", info.allPurchaseDates);
        map.put("nonSubscriptionTransactions", info.nonSubscriptionTransactions);
        map.put("originalApplicationVersion", info.originalApplicationVersion);
        map.put("originalPurchaseDate", info.originalPurchaseDate);
        map.put("managementURL", info.managementURL);
        return map;
    }
}
