package unnamed;

import java.util.List;

/**
 * The cues parsed from one sample, with their start time and duration in microseconds (either may
 * be unset, Long.MIN_VALUE + 1).
 */
public final class CuesWithTiming {
    public final long startTimeUs;
    public final long durationUs;
    public final List<Object> cues;

    public CuesWithTiming(long startTimeUs, long durationUs, List<Object> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
