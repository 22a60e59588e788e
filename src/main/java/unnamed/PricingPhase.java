/*
 * Immutable pricing phase compared field by field. The period and price use equals, the recurrence
 * mode is compared by reference with ==, and the cycle count goes through Objects.equals, so two
 * open-ended phases whose counts are both null are equal.
 */
package unnamed;

import java.util.Objects;

/** One pricing phase: its billing period, recurrence, cycle count (null if open) and price. */
public final class PricingPhase {
    public final PeriodValue billingPeriod;
    public final RecurrenceKind recurrenceMode;
    public final Integer billingCycleCount;
    public final PriceValue price;

    public PricingPhase(PeriodValue billingPeriod, RecurrenceKind recurrenceMode, Integer billingCycleCount, PriceValue price) {
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.billingCycleCount = billingCycleCount;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PricingPhase)) {
            return false;
        }
        PricingPhase phase = (PricingPhase) other;
        // billingPeriod and price of this instance must be non-null, or equals throws
        // NullPointerException.
        return billingPeriod.equals(phase.billingPeriod) && recurrenceMode == phase.recurrenceMode
                && Objects.equals(billingCycleCount, phase.billingCycleCount) && price.equals(phase.price);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null cycle count, so open-ended phases hash consistently with
        // equals.
        return Objects.hash(billingPeriod, recurrenceMode, billingCycleCount, price);
    }

    @Override
    public String toString() {
        return "PricingPhase(billingPeriod=" + billingPeriod + ", recurrenceMode=" + recurrenceMode + ", billingCycleCount=" + billingCycleCount + ", price=" + price + ")";
    }
}
