package unnamed;

/** The state of a retried operation: the time spent so far. */
public final class AttemptStatus {
    public final long elapsedMs;

    public AttemptStatus(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
