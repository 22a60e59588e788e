package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
    public final int speedDivisor;
    public final long startTimeMs;
    public final long endTimeMs;

    public SpeedSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // The start must be strictly before the end, so zero-length and reversed segments are
        // rejected.
        boolean isValid = startTimeMs < endTimeMs;
        Assertions.checkArgument(isValid);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = true;
        if (this == object) {
            return true;
        }
        // The exact class is compared, so only segments whose start, end and divisor all match are
        // equal.
        if (object == null || SpeedSegment.class != object.getClass()) {
            return false;
        }
        object = (SpeedSegment)object;
        if (this.startTimeMs != ((SpeedSegment)object).startTimeMs || this.endTimeMs != ((SpeedSegment)object).endTimeMs || this.speedDivisor != ((SpeedSegment)object).speedDivisor) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, keeping equal segments in the same bucket.
        return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
    }

    @Override
    public final String toString() {
        String ignored = Constants.EMPTY;
        Locale locale = Locale.US;
        return StringBuilders.start(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
    }
}
