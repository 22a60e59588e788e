package unnamed;

/**
 * Supplies the readers to try on a source, in order.
 */
public interface FetcherFactory {
    Fetcher[] createFetchers();
}
