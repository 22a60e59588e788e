package unnamed;

/** The value a WrappedValue holds. */
public interface Payload {
}
