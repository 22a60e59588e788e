package unnamed;

/**
 * The signed-in user's token source for storage requests; sign-in is not part of this app, so
 * storage instances have none.
 */
public interface AuthProvider {
}
