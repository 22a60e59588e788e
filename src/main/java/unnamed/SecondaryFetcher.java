package unnamed;

/**
 * The reader FetcherFactory kind 16 offers.
 */
public final class SecondaryFetcher implements Fetcher {
}
