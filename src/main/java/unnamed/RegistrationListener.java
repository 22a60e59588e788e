package unnamed;

/**
 * The owner side of a back-gesture handle, kept with the handle while it is registered.
 */
public interface RegistrationListener {
}
