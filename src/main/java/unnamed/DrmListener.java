package unnamed;

/**
 * Listener for DRM session events of a media source.
 */
public interface DrmListener {
}
