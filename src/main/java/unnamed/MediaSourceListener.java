package unnamed;

/**
 * Listener for the data transfers of a source being prepared.
 */
public interface MediaSourceListener {
}
