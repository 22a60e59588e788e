package unnamed;

import java.util.Set;

/**
 * A completed purchase with the two id sets the purchase callback receives.
 */
public final class PurchaseOutcome {
    public final PurchaseRecord purchase;
    public final Set first;
    public final Set second;

    public PurchaseOutcome(PurchaseRecord purchase, Set first, Set second) {
        this.purchase = purchase;
        this.first = first;
        this.second = second;
    }
}
