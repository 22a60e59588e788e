package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Tracks the HLS playlists: the variant URLs, the selected one, their load states and listeners.
 */
public final class HlsPlaylistTracker {
    public final ArrayList listeners = new ArrayList();
    public final Uri[] urls;
    public final TrackSelection trackSelection;
    public final PlaylistBundle bundle;
    public Object primaryPlaylistSnapshot;

    public HlsPlaylistTracker(Uri[] urls, TrackSelection trackSelection, PlaylistBundle bundle) {
        this.urls = urls;
        this.trackSelection = trackSelection;
        this.bundle = bundle;
    }
}
