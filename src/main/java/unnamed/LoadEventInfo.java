package unnamed;

/**
 * Describes one load of a media source.
 */
public final class LoadEventInfo {
}
