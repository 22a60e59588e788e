package unnamed;

/** The value a {@link ValueBox} holds. */
public interface BoxedValue {
}
