package unnamed;

/**
 * Track sink that queues a track's samples until the player reads them.
 */
public final class QueueTrackSink implements TrackSink {
}
