package unnamed;

/**
 * Load state of one playlist.
 */
public final class PlaylistState {
    public boolean isLoading;
}
