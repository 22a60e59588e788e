package unnamed;

/**
 * A track a StatusListener makes for a source; EMPTY carries nothing.
 */
public final class Track {
    public static final Track EMPTY = new Track();
}
