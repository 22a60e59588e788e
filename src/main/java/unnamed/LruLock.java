package unnamed;

/**
 * Lock object of an LruCache map.
 */
public final class LruLock {
}
