package unnamed;

/**
 * Store product type: subscription, one-time in-app product, or unknown.
 */
public enum ProductType {
    SUBS,
    INAPP,
    UNKNOWN
}
