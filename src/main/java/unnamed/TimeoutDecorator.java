/*
 * Asks the wrapped strategy for a decision and changes it to NO_RETRY when waiting out its delay
 * would reach the timeout. A timeout of 0 passes every decision through unchanged.
 */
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
        ArgumentChecks.require("Timeout must be non-negative.", timeoutMs >= 0);
        this.timeoutMs = timeoutMs;
        this.delegate = strategy;
    }

    @Override
    public final RetryDecision fetchWithTimeout(AttemptStatus status) {
        RetryDecision decision = this.delegate.fetchWithTimeout(status);
        if (this.timeoutMs > 0) {
            // With timeoutMs 1000 and delayMs 300, an elapsed time of 700 gives NO_RETRY (700 >=
            // 1000 - 300), while 699 keeps the delegate's decision.
            if (status.elapsedMs >= this.timeoutMs - decision.delayMs) {
                return RetryDecision.NO_RETRY;
            }
        }
        return decision;
    }

    public final long timeoutMs;
    public final RetryStrategy delegate;
}
