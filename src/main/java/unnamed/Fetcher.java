package unnamed;

/**
 * A reader a FetcherFactory offers for a source.
 */
public interface Fetcher {
}
