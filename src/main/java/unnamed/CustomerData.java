/*
 * Bundles one customer's state into immutable fields assigned once in the constructor; dates and
 * identifiers are held as strings, maps and lists so they can be passed on without conversion.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

/**
 * A purchases customer's state, each value in the form the customer-info map sends it to Dart;
 * allPurchasedProductIds is worked out on first read.
 */
public final class CustomerData {
    public final String originalAppUserId;
    public final Map<String, ?> entitlements;
    public final List<String> activeSubscriptions;
    /**
     * Held as a Lazy, so the set is only computed when its value is first read; the constructor
     * stores it without forcing it.
     */
    public final Lazy<? extends Set<?>> allPurchasedProductIds;
    public final String latestExpirationDate;
    public final String firstSeen;
    public final String requestDate;
    /**
     * Values are already strings here, matching the form sent to Dart, so nothing in this class
     * parses or formats dates.
     */
    public final Map<String, String> allExpirationDates;
    public final Map<String, String> allPurchaseDates;
    public final List<?> nonSubscriptionTransactions;
    public final String originalApplicationVersion;
    public final String originalPurchaseDate;
    public final String managementURL;

    /**
     * Stores each argument as given, with no null checks or copies, so later changes a caller
     * makes to a passed map or list show through these fields.
     */
    public CustomerData(String originalAppUserId, Map<String, ?> entitlements, List<String> activeSubscriptions,
            Lazy<? extends Set<?>> allPurchasedProductIds, String latestExpirationDate, String firstSeen,
            String requestDate, Map<String, String> allExpirationDates, Map<String, String> allPurchaseDates,
            List<?> nonSubscriptionTransactions, String originalApplicationVersion, String originalPurchaseDate,
            String managementURL) {
        this.originalAppUserId = originalAppUserId;
        this.entitlements = entitlements;
        this.activeSubscriptions = activeSubscriptions;
        this.allPurchasedProductIds = allPurchasedProductIds;
        this.latestExpirationDate = latestExpirationDate;
        this.firstSeen = firstSeen;
        this.requestDate = requestDate;
        this.allExpirationDates = allExpirationDates;
        this.allPurchaseDates = allPurchaseDates;
        this.nonSubscriptionTransactions = nonSubscriptionTransactions;
        this.originalApplicationVersion = originalApplicationVersion;
        this.originalPurchaseDate = originalPurchaseDate;
        this.managementURL = managementURL;
    }
}
