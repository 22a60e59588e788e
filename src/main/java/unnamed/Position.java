package unnamed;

/**
 * Where a status event happened.
 */
public final class Position {
}
