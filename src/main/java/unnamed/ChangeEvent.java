package unnamed;

/** A change notification whose handler only needs to know that it happened. */
public final class ChangeEvent {
}
