package unnamed;

/**
 * Source of the values read through a type-2 SharedHolder.
 */
public final class ValueSource {
}
