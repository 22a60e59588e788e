package unnamed;

/** The retry decision of loads that are never retried. */
public final class LoadRetry {
    public static final RetryDecision decision = RetryDecision.NO_RETRY;

    private LoadRetry() {
    }
}
