package unnamed;

/**
 * Describes the media data a load concerns.
 */
public final class MediaLoadData {
}
