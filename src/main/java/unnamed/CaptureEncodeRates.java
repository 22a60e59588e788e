/*
 * Value object pairing a capture rate with an encode rate. Equality and hashing both use the two
 * ints, and toString prints them as CaptureEncodeRates(captureRate=…, encodeRate=…).
 */
package unnamed;

/**
 * Immutable pair of capture and encode rates.
 */
public final class CaptureEncodeRates {

    public CaptureEncodeRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CaptureEncodeRates)) return false;

        CaptureEncodeRates other = (CaptureEncodeRates) obj;
        if (this.captureRate != other.captureRate) return false;
        return this.encodeRate == other.encodeRate;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * captureRate + encodeRate, so rates (1, 2) hash to 33. It uses the same
        // two fields that equals compares, which keeps equal objects at equal hashes.
        return (Integer.hashCode(this.captureRate) * 31) + Integer.hashCode(this.encodeRate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CaptureEncodeRates(captureRate=");
        sb.append(this.captureRate);
        sb.append(", encodeRate=");
        return StringBuilderUtils.finishWithInt(sb, this.encodeRate, ')');
    }

    public final int captureRate;
    public final int encodeRate;
}
