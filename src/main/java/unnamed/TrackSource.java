package unnamed;

/**
 * The source a StatusListener makes a track from.
 */
public final class TrackSource {
}
