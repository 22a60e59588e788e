package unnamed;

/**
 * Decorator which wraps a {@link RetryStrategy} in order to add timeout functionality.
 */
public final class TimeoutDecorator implements RetryStrategy {
    @Override
    public final long getTimeoutMs() {
        return this.timeoutMs;
    }

    public TimeoutDecorator(long timeoutMs, RetryStrategy strategy) {
        super();
        boolean nonNegative = true;
        if (timeoutMs < 0) {
            nonNegative = false;
        }
        ArgumentChecks.require("Timeout must be non-negative.", nonNegative);
        this.timeoutMs = timeoutMs;
        this.delegate = strategy;
    }

    @Override
    public final RetryDecision fetchWithTimeout(AttemptStatus status) {
        RetryStrategy strategy = this.delegate;
        RetryDecision decision = strategy.fetchWithTimeout(status);
        long timeoutMs = this.timeoutMs;
        if (timeoutMs > 0) {
            long elapsed = status.elapsedMs;
            if (elapsed >= timeoutMs - decision.delayMs) {
                return RetryDecision.NO_RETRY;
            }
        }
        return decision;
    }

    public final long timeoutMs;
    public final RetryStrategy delegate;
}
