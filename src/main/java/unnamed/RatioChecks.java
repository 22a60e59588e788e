package unnamed;

import android.util.Rational;

/**
 * Checks on the capture-to-encode sample rate ratio.
 */
public final class RatioChecks {
    private RatioChecks() {
    }

    /** A ratio is invalid when it is NaN, infinite, zero or negative. */
    public static boolean isInvalid(Rational ratio) {
        return !ratio.isFinite() || ratio.isZero() || ratio.floatValue() < 0f;
    }
}
