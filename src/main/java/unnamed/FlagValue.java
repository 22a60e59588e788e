package unnamed;

/**
 * A measurement flag's value, boxed.
 */
public interface FlagValue {
    Object get();
}
