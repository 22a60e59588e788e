package unnamed;

/**
 * The shared factory instance kept in SharedHelpers.factory; nothing in the tree calls it yet.
 */
public final class SharedFactory {
}
