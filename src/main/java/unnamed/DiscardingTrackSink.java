package unnamed;

/**
 * Track sink for tracks nobody asked for: whatever is written to it is dropped.
 */
public final class DiscardingTrackSink implements TrackSink {
}
