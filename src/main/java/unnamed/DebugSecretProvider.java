package unnamed;

/**
 * Hands in the app's own debug-secret source, if it has one; get() returns a DebugSecretSource or
 * null.
 */
public interface DebugSecretProvider {
    Object get();
}
