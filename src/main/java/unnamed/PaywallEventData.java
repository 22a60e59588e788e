/*
 * Immutable carrier of what one paywall event reports about its session. Every field is public
 * final and is set once by the constructor, which takes the values in declaration order and checks
 * none of them. Any reference field may therefore be null.
 */
package unnamed;

import java.util.UUID;

/**
 * What a paywall event says about the paywall session it belongs to.
 */
public final class PaywallEventData {
    public final UUID sessionId;
    public final PaywallRef paywallRef;
    public final String offeringId;
    public final int revision;
    public final String displayMode;
    public final boolean darkMode;
    public final String localeId;
    public final String placementId;
    public final String targetingRuleId;
    public final ExitOfferType exitOfferType;
    public final String exitOfferingId;
    public final String packageId;
    public final String productId;
    /**
     * Boxed so that an event without an error can leave the code null, whereas an int field such
     * as revision always has a value.
     */
    public final Integer errorCode;
    public final String errorMessage;

    public PaywallEventData(UUID sessionId, PaywallRef paywallRef, String offeringId, int revision, String displayMode, boolean darkMode, String localeId, String placementId, String targetingRuleId, ExitOfferType exitOfferType, String exitOfferingId, String packageId, String productId, Integer errorCode, String errorMessage) {
        this.sessionId = sessionId;
        this.paywallRef = paywallRef;
        this.offeringId = offeringId;
        this.revision = revision;
        this.displayMode = displayMode;
        this.darkMode = darkMode;
        this.localeId = localeId;
        this.placementId = placementId;
        this.targetingRuleId = targetingRuleId;
        this.exitOfferType = exitOfferType;
        this.exitOfferingId = exitOfferingId;
        this.packageId = packageId;
        this.productId = productId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** Why an exit offer was shown. */
    public enum ExitOfferType {
        DISMISS;

        public String serializedName() {
            // Lower-cases the constant name, so DISMISS becomes "dismiss".
            return name().toLowerCase();
        }
    }
}
