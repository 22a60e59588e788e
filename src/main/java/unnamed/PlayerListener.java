package unnamed;

/**
 * Listener a renderer tells about changes of its capabilities.
 */
public interface PlayerListener {
}
