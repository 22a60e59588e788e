package unnamed;

/**
 * The media item a player or media source plays (its timeline is a Timeline).
 */
public final class MediaItem {
}
