package unnamed;

/**
 * Listener for load events of a media source.
 */
public interface MediaEventListener {
}
