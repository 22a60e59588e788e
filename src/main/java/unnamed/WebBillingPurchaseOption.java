/*
 * Immutable value type holding four optional pricing parts: a base price and base, trial and intro
 * phases. The constructor takes a bitmask that says which arguments to keep. Any part whose bit is
 * clear is stored as null, whatever was passed. equals, hashCode and toString all cover the same
 * four fields, so two options are equal exactly when each pair of fields matches, with null
 * matching null. Because it is built from that bitmask, an option always carries whichever subset
 * of parts the caller marked present, never a stale value for an absent one.
 */
package unnamed;

public final class WebBillingPurchaseOption {
    public static final PurchaseOptionCompanion Companion = new PurchaseOptionCompanion();
    public final PriceValue basePrice;
    public final PricingPhase base;
    public final PricingPhase trial;
    public final PricingPhase introPrice;

    // Each bit of presentFields marks whether the matching value was supplied
    public WebBillingPurchaseOption(int presentFields, PriceValue basePrice, PricingPhase base, PricingPhase trial, PricingPhase introPrice) {
        // Bits 1, 2, 4 and 8 stand for basePrice, base, trial and introPrice. For example,
        // presentFields 5 keeps basePrice and trial and nulls the other two.
        if((presentFields & 1) == 0) {
            this.basePrice = null;
        }
        else {
            this.basePrice = basePrice;
        }
        if((presentFields & 2) == 0) {
            this.base = null;
        }
        else {
            this.base = base;
        }
        if((presentFields & 4) == 0) {
            this.trial = null;
        }
        else {
            this.trial = trial;
        }
        if((presentFields & 8) == 0) {
            this.introPrice = null;
            return;
        }
        this.introPrice = introPrice;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof WebBillingPurchaseOption)) {
            return false;
        }
        WebBillingPurchaseOption other = (WebBillingPurchaseOption)object0;
        // Checks.areEqual treats two nulls as equal, so options missing the same parts can still
        // be equal.
        if(!Checks.areEqual(this.basePrice, other.basePrice)) {
            return false;
        }
        if(!Checks.areEqual(this.base, other.base)) {
            return false;
        }
        if(!Checks.areEqual(this.trial, other.trial)) {
            return false;
        }
        if(!Checks.areEqual(this.introPrice, other.introPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PriceValue basePrice = this.basePrice;
        // The hash is ((h1*31 + h2)*31 + h3)*31 + h4, where a null field counts as 0. For example,
        // only basePrice with hash 1 gives 31*31*31 = 29791, while only introPrice with hash 1
        // gives 1.
        int result = (basePrice == null ? 0 : basePrice.hashCode()) * 31;
        PricingPhase base = this.base;
        int result1 = (result + (base == null ? 0 : base.hashCode())) * 31;
        PricingPhase trial = this.trial;
        int result2 = (result1 + (trial == null ? 0 : trial.hashCode())) * 31;
        PricingPhase introPrice = this.introPrice;
        return result2 + (introPrice != null ? introPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Absent parts print as "null".
        return "WebBillingPurchaseOption(basePrice=" + this.basePrice + ", base=" + this.base + ", trial=" + this.trial + ", introPrice=" + this.introPrice + ")";
    }
}
