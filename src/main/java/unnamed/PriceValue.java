/*
 * Immutable price that is equal to another only when all three fields match, with amountMicros
 * compared as an exact long; the hash combines the same three fields. In micros, 1.99 is stored as
 * 1990000.
 */
package unnamed;

import java.util.Objects;

/** A price: its formatted text, amount in micros and currency code. */
public final class PriceValue {
    public final String formatted;
    public final long amountMicros;
    public final String currencyCode;

    public PriceValue(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PriceValue)) {
            return false;
        }
        PriceValue price = (PriceValue) other;
        // formatted and currencyCode are dereferenced here, so calling equals on an instance that
        // holds a null in either field throws NullPointerException.
        return formatted.equals(price.formatted) && amountMicros == price.amountMicros && currencyCode.equals(price.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formatted, amountMicros, currencyCode);
    }

    @Override
    public String toString() {
        return "Price(formatted=" + formatted + ", amountMicros=" + amountMicros + ", currencyCode=" + currencyCode + ")";
    }
}
