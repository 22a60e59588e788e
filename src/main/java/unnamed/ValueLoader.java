package unnamed;

/** Loads the values a kind 7 holder caches in its synchronized map. */
public interface ValueLoader {
}
