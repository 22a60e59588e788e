package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the fatal events recorded on demand (from Dart) and those dropped.
 */
public final class OnDemandCounter {
    public final AtomicInteger recordedCount = new AtomicInteger();
    public final AtomicInteger droppedCount = new AtomicInteger();
}
