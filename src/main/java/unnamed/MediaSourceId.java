package unnamed;

/**
 * Identifies a media period within a source's timeline.
 */
public final class MediaSourceId {
}
