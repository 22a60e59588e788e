package unnamed;

/**
 * Remote Config fetch settings and their builder (kind 1): the fetch timeout and the minimum
 * interval between fetches, both in seconds.
 */
public final class FetchRequestBuilder {
    public final byte kind;
    public long timeoutSeconds = 60;
    public long minimumFetchInterval = 12 * 60 * 60;

    public FetchRequestBuilder(byte kind) {
        this.kind = kind;
    }

    /** The settings a builder holds. */
    public FetchRequestBuilder(FetchRequestBuilder builder) {
        this.kind = builder.kind;
        this.timeoutSeconds = builder.timeoutSeconds;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public FetchRequestBuilder setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            Preconditions.illegalArgument("Minimum interval between fetches has to be a non-negative number. %d is an invalid argument", new Object[]{seconds});
        }
        this.minimumFetchInterval = seconds;
        return this;
    }
}
