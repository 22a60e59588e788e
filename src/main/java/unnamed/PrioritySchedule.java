package unnamed;

import java.util.Map;

/** The upload schedule: a clock and the timing of every priority. */
public final class PrioritySchedule {
    public final MergedHandler clock;
    public final Map<TransportPriority, PriorityConfig> configs;

    public PrioritySchedule(MergedHandler clock, Map<TransportPriority, PriorityConfig> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
