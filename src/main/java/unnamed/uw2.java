package unnamed;

/**
 * Lifecycle state, in order: a later state compares greater.
 */
public enum uw2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
