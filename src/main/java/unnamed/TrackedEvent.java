package unnamed;

/**
 * An event that the events manager converts and stores for the events backend.
 */
public interface TrackedEvent {
    /** A priority event asks for a flush as soon as it is stored. */
    boolean isPriority();
}
