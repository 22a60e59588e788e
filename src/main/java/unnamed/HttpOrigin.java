package unnamed;

/**
 * Where an HTTP result came from: the backend, or the local cache of an earlier response.
 */
public enum HttpOrigin {
    BACKEND,
    CACHE
}
