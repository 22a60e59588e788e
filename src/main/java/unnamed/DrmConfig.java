package unnamed;

/**
 * DRM configuration of a media item.
 */
public final class DrmConfig {
}
