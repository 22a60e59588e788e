package unnamed;

/** A result delivered to a {@link ValueListener}. */
public interface ResultValue {
}
