package unnamed;

/** A value handed to a {@link ValueTarget}. */
public interface TargetValue {
}
