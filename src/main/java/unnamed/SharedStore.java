package unnamed;

/** The process-wide store ProcessorHolder.sharedStore points at once set. */
public final class SharedStore {
}
