package unnamed;

/**
 * An ad reward that grants an entitlement.
 */
public final class EntitlementReward implements Reward {
    public final String entitlementId;

    public EntitlementReward(String entitlementId) {
        this.entitlementId = entitlementId;
    }
}
