package unnamed;

/**
 * Where a media chunk's samples for one track are written.
 */
public interface TrackSink {
}
