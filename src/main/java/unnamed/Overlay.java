package unnamed;

/**
 * What a StatusListener draws over a source; NONE draws nothing.
 */
public final class Overlay {
    public static final Overlay NONE = new Overlay();
}
