// Stand-in for the state of media3's in-app MP4 muxer: tracks and metadata are kept, nothing is written.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app MP4 muxer's state: its tracks, the next track index, the tracks not yet written
 * and the file's metadata.
 */
public final class MuxerState {
    public final TrackList trackList = new TrackList();
    public final List pendingTracks = new ArrayList();
    public final SharedStateHolder metadata = new SharedStateHolder((byte) 21);
    public int nextTrackIndex;

    public void addMetadata(MetadataEntry entry) {
        metadata.addMetadata(entry);
    }
}
