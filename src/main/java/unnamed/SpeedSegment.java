/*
 * Describes a span from startTimeMs to endTimeMs with a speed divisor, compared and hashed by all
 * three values.
 */
package unnamed;

import java.util.Objects;

public final class SpeedSegment {
    public final int speedDivisor;
    public final long startTimeMs;
    public final long endTimeMs;

    public SpeedSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // The span must not be empty: start 100 with end 100 fails this check, start 100 with end
        // 200 passes; the divisor is not checked.
        Assertions.checkArgument(startTimeMs < endTimeMs);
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
        // Requires the exact class rather than instanceof, so only another SpeedSegment can match.
        if (object == null || SpeedSegment.class != object.getClass()) {
            return false;
        }
        SpeedSegment other = (SpeedSegment) object;
        if (this.startTimeMs != other.startTimeMs || this.endTimeMs != other.endTimeMs || this.speedDivisor != other.speedDivisor) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
    }

    @Override
    public final String toString() {
        return StringBuilders.start(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
    }
}
