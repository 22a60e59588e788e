package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Scales long values by a ratio without overflow.
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** value * multiplier / divisor, rounded as asked. */
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new BigDecimal(product).divide(new BigDecimal(divisor), 0, mode).longValueExact();
    }
}
