package unnamed;

/** Decides whether and when a failed attempt is retried. */
public interface RetryStrategy {
    long getTimeoutMs();

    RetryDecision fetchWithTimeout(AttemptStatus status);
}
