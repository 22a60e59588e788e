package unnamed;

import java.util.Set;

import kotlin.Lazy;

/**
 * A purchases customer's state; allPurchasedProductIds is worked out on first read.
 */
public final class CustomerData {
    public final Lazy<? extends Set<?>> allPurchasedProductIds;

    public CustomerData(Lazy<? extends Set<?>> allPurchasedProductIds) {
        this.allPurchasedProductIds = allPurchasedProductIds;
    }
}
