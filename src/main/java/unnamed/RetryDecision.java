package unnamed;

/** Whether and after how long a failed load is retried. */
public final class RetryDecision {
    public static final RetryDecision NO_RETRY = new RetryDecision(-1L);

    public final long delayMs;

    public RetryDecision(long delayMs) {
        this.delayMs = delayMs;
    }
}
