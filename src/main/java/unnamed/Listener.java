package unnamed;

/**
 * The purchasing listener a store request was made with.
 */
public interface Listener {
}
