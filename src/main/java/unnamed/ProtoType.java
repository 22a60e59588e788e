package unnamed;

/** The element type of ProtoDataMessage's items, named in its schema. */
public final class ProtoType {
}
