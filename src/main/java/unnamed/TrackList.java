package unnamed;

import java.util.ArrayList;

/**
 * The in-app muxer's tracks, kept sorted.
 */
public final class TrackList {
    public final ArrayList tracks = new ArrayList();
}
