package unnamed;

/** How a map compares its keys. */
public interface KeyEquivalence {
}
