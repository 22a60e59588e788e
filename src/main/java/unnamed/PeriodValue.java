/*
 * Value wrapper for a period string whose equality and hash depend on the text alone, so two
 * instances built from "P1M" are equal and hash alike.
 */
package unnamed;

/** A billing period as its ISO 8601 text (P1M, P1Y...). */
public final class PeriodValue {
    public final String iso8601;

    public PeriodValue(String iso8601) {
        this.iso8601 = iso8601;
    }

    @Override
    public boolean equals(Object other) {
        // The comparison is case-sensitive, so "p1m" and "P1M" are not equal.
        return other instanceof PeriodValue && iso8601.equals(((PeriodValue) other).iso8601);
    }

    @Override
    public int hashCode() {
        return iso8601.hashCode();
    }

    @Override
    public String toString() {
        return "Period(iso8601=" + iso8601 + ")";
    }
}
