package unnamed;

import java.util.Set;

/** Upload timing for one priority: the base delay, the longest delay allowed and the job flags. */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<?> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
