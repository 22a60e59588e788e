package unnamed;

/** Marks the IdTokenHolder constructor that holds a type name (kind 7). */
public final class TypeTag {
}
