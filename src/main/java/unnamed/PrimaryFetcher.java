package unnamed;

/**
 * The reader every FetcherFactory kind but 16 offers.
 */
public final class PrimaryFetcher implements Fetcher {
}
