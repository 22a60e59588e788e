package unnamed;

/**
 * Forwards a media source's events to the player's receiver, through the source list it belongs to.
 */
public final class DispatchOwner {
    public final MediaSourceList state;

    public DispatchOwner(MediaSourceList state) {
        this.state = state;
    }
}
