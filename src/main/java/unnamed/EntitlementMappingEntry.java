/*
 * Immutable value type for one mapping entry; equality, hash and string form all cover the same
 * three fields, so entries compare by content.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What one product identifier maps to: the store product, its base plan when there is one, and
 * the entitlements it grants.
 */
public final class EntitlementMappingEntry {
    public final String productIdentifier;
    /**
     * May be null; equals and hashCode handle it through Objects methods.
     */
    public final String basePlanId;
    public final List<String> entitlements;

    public EntitlementMappingEntry(String productIdentifier, String basePlanId, List<String> entitlements) {
        this.productIdentifier = productIdentifier;
        this.basePlanId = basePlanId;
        this.entitlements = entitlements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntitlementMappingEntry)) {
            return false;
        }
        EntitlementMappingEntry that = (EntitlementMappingEntry) other;
        // productIdentifier and entitlements are dereferenced directly, so they must be non-null
        // here; a null basePlanId equals only another null.
        return productIdentifier.equals(that.productIdentifier)
                && Objects.equals(basePlanId, that.basePlanId)
                && entitlements.equals(that.entitlements);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal entries always hash alike.
        return Objects.hash(productIdentifier, basePlanId, entitlements);
    }

    @Override
    public String toString() {
        return "EntitlementMappingEntry(productIdentifier=" + productIdentifier + ", basePlanId=" + basePlanId
                + ", entitlements=" + entitlements + ")";
    }
}
