/*
 * Declares the queries a period's segment index answers: segment numbers from times, and each
 * segment's time, duration and location. It also gives how many segments exist or are available at
 * a given wall-clock time.
 */
package unnamed;

/** Index of a period's media segments: numbers, times and locations. */
public interface SegmentIndex {
    long firstSegment();

    long segmentAt(long timeUs, long periodDurationUs);

    long timeOf(long segment);

    long durationOf(long segment, long periodDurationUs);

    SegmentLocation locationOf(long segment);

    long segmentCount(long periodDurationUs);

    long firstAvailableSegment(long periodDurationUs, long nowUnixTimeUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long nextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
